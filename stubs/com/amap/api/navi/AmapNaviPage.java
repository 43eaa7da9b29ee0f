/*
 * Where the AMap SDK's showRouteActivity opens a screen and reports later, this stub calls the
 * callback before returning, with only route success or failure and onStartNavi.
 */
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's built-in route and navigation page, a renderer: it shows nothing, calculates
 * the route of its params through AMapNavi, tells the callback, and in AmapPageType.NAVI starts
 * navigation on that route.
 */
public class AmapNaviPage {
    private static final AmapNaviPage PAGE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return PAGE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        List<NaviLatLng> points = new ArrayList<>();
        points.add(point(params.start));
        if (params.ways != null) {
            for (Poi way : params.ways) {
                points.add(point(way));
            }
        }
        points.add(point(params.end));
        Log.i("AmapNaviPage", "page opened: " + params.naviType + ", " + params.pageType + ", from "
                + name(params.start) + " to " + name(params.end) + " by " + (points.size() - 2) + " via points");
        AMapNavi navi = AMapNavi.getInstance(context);
        AMapCalcRouteResult result = navi.calculate(params.naviType.kind, points);
        if (result.getErrorCode() != 0) {
            callback.onCalculateRouteFailure(result.getErrorCode());
            return;
        }
        callback.onCalculateRouteSuccess(result.getRouteid());
        if (params.pageType == AmapPageType.NAVI && navi.startNavi(NaviType.GPS)) {
            callback.onStartNavi(NaviType.GPS);
        }
    }

    private static NaviLatLng point(Poi poi) {
        LatLng coordinate = poi == null ? null : poi.getCoordinate();
        return coordinate == null ? null : new NaviLatLng(coordinate.latitude, coordinate.longitude);
    }

    private static String name(Poi poi) {
        return poi == null ? null : poi.getName();
    }
}
