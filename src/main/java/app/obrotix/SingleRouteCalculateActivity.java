package app.obrotix;

import android.os.Bundle;

import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Drive navigation screen. Once navigation is ready it calculates a route between the points of
 * the "data" extra, as RideRouteCalculateActivity does, and starts navigation on it: emulated when
 * the "ismula" extra is true, else by GPS.
 */
public class SingleRouteCalculateActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNaviView(savedInstanceState);
    }

    /**
     * A missing coordinate key throws JSONException: it is printed and no route is calculated.
     */
    @Override
    public void onInitNaviSuccess() {
        try {
            JSONObject startAndEnd = new JSONObject(getIntent().getStringExtra("data"));
            calculateRoute(new NaviLatLng(startAndEnd.getDouble("startLat"), startAndEnd.getDouble("startLng")),
                    new NaviLatLng(startAndEnd.getDouble("endLat"), startAndEnd.getDouble("endLng")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void calculateRoute(NaviLatLng start, NaviLatLng end) {
        mAMapNavi.calculateDriveRoute(Collections.singletonList(start), Collections.singletonList(end),
                new ArrayList<NaviLatLng>(), strategy());
    }

    /**
     * MapModule's drive strategy.
     */
    int strategy() {
        return PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_DEFAULT;
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        mAMapNavi.startNavi(getIntent().getBooleanExtra("ismula", false) ? NaviType.EMULATOR : NaviType.GPS);
    }
}
