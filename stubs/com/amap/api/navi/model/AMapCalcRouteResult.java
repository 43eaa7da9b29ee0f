package com.amap.api.navi.model;

/** Stand-in for the AMap navigation SDK's AMapCalcRouteResult: the outcome of a route calculation. */
public class AMapCalcRouteResult {
    private final int[] routeid;
    private final int errorCode;
    private final String errorDescription;
    private final String errorDetail;

    public AMapCalcRouteResult(int[] routeid, int errorCode, String errorDescription, String errorDetail) {
        this.routeid = routeid;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
    }

    public int[] getRouteid() {
        return routeid;
    }

    /** 0 when the calculation succeeded. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
