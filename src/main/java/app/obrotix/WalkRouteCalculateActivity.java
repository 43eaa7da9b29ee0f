package app.obrotix;

import com.amap.api.navi.model.NaviLatLng;

/**
 * Walk navigation screen: the drive screen with a walk route.
 */
public class WalkRouteCalculateActivity extends SingleRouteCalculateActivity {
    @Override
    void calculateRoute(NaviLatLng start, NaviLatLng end) {
        mAMapNavi.calculateWalkRoute(start, end);
    }
}
