package com.amap.api.navi;

/**
 * Stand-in for the AMap navigation SDK's AMapNaviViewListener, the map view's buttons: the
 * project handles none of them.
 */
public interface AMapNaviViewListener {
}
