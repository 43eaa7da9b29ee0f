/*
 * Runs GPS riding navigation inside BaseActivity's navigation view. Once the navigator reports
 * successful initialisation, it reads the start and end coordinates from the "data" extra and
 * requests a ride route. A successful calculation then starts real, not simulated, navigation.
 */
package app.obrotix;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import org.json.JSONException;
import org.json.JSONObject;

public class RideRouteCalculateActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("MapModule", "aaaaaaaaaaaa");
        // Sets up BaseActivity's navigation view; route calculation waits until onInitNaviSuccess.
        showNaviView(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // Expects the JSON from MapModule.gotoRideRoute. A missing key throws JSONException, which
        // is only printed, so no route is requested.
        String dataJsonStr = getIntent().getExtras().getString("data");
        Log.e("MapModule", dataJsonStr);
        try {
            JSONObject startAndEnd = new JSONObject(dataJsonStr);
            Double startLat = startAndEnd.getDouble("startLat");
            Double startLng = startAndEnd.getDouble("startLng");
            Double endLat = startAndEnd.getDouble("endLat");
            Double endLng = startAndEnd.getDouble("endLng");

            // 经纬度
            NaviLatLng startLatlng = new NaviLatLng(startLat,startLng);
            NaviLatLng  endLatlng = new NaviLatLng(endLat,endLng);
            mAMapNavi.calculateRideRoute(startLatlng, endLatlng);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        super.onCalculateRouteSuccess(aMapCalcRouteResult);
        // Starts following the device's GPS position once the ride route is ready.
        mAMapNavi.startNavi(NaviType.GPS);
    }
}
