package com.amap.api.navi.model;

/** Stand-in for the AMap navigation SDK's AMapNaviPath: a calculated route and its length. */
public class AMapNaviPath {
    private final int allLength;

    public AMapNaviPath(int allLength) {
        this.allLength = allLength;
    }

    /** The route's length in whole metres. */
    public int getAllLength() {
        return allLength;
    }
}
