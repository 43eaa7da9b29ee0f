package app.obrotix;

import com.alibaba.fastjson.JSON;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapCarInfo;

/**
 * Truck navigation screen: the drive screen with the vehicle of the "carInfo" extra set before
 * the route is calculated. The keys that MapModule.gotoSelectedTruckDeNav reads name
 * AMapCarInfo's setters.
 */
public class TruckRouteCalculateActivity extends SingleRouteCalculateActivity {
    @Override
    public void onInitNaviSuccess() {
        mAMapNavi.setCarInfo(JSON.parseObject(getIntent().getStringExtra("carInfo"), AMapCarInfo.class));
        super.onInitNaviSuccess();
    }

    /**
     * MapModule's truck strategy.
     */
    @Override
    int strategy() {
        return PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_HIGHSPEED_COST_CONGESTION;
    }
}
