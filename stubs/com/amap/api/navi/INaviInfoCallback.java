/*
 * Every method has an empty default body, so callers may override only some; the AMap SDK's
 * interface declares them abstract.
 */
package com.amap.api.navi;

import android.view.View;

import com.amap.api.navi.model.AMapNaviLocation;

/** Stand-in for the AMap navigation SDK's INaviInfoCallback: what AmapNaviPage tells its caller. */
public interface INaviInfoCallback {
    default void onInitNaviFailure() {}
    default void onGetNavigationText(String text) {}
    default void onLocationChange(AMapNaviLocation location) {}
    default void onArriveDestination(boolean isEmulatorNavi) {}
    default void onStartNavi(int type) {}
    default void onCalculateRouteSuccess(int[] routeIds) {}
    default void onCalculateRouteFailure(int errorInfo) {}
    default void onStopSpeaking() {}
    default void onReCalculateRoute(int type) {}
    default void onExitPage(int type) {}
    default void onStrategyChanged(int strategy) {}
    default void onArrivedWayPoint(int wayID) {}
    default void onMapTypeChanged(int mapType) {}
    default void onNaviDirectionChanged(int direction) {}
    default void onDayAndNightModeChanged(int mode) {}
    default void onBroadcastModeChanged(int mode) {}
    default void onScaleAutoChanged(boolean isAuto) {}
    default View getCustomNaviView() { return null; }
    default View getCustomNaviBottomView() { return null; }
    default View getCustomMiddleView() { return null; }
}
