/*
 * Connects a uni-app JavaScript page to the AMap navigation SDK. Methods marked UniJSMethod either
 * open the SDK's built-in route page through AmapNaviPage, or start an activity that gets the
 * options as a JSON string in the "data" extra. The drive and truck entry points (type 7 and 8)
 * compute routes directly on the shared AMapNavi instance, with this module registered as the
 * listener. When onCalculateRouteSuccess fires, it sorts the routes by length, selects the one at
 * the requested position and starts RouteNaviActivity. Listener and page callbacks report progress
 * to JS through the global "myEvent" with a code and a message.
 */
package app.obrotix;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import app.obrotix.utils.Cache;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.autonavi.amap.navicore.AMapNaviCoreManager;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * uniapp扩展模块
 */
public class MapModule extends UniModule implements  AMapNaviListener,INaviInfoCallback {
    /**
     * Request code for every startActivityForResult call made here: strategy, walk, truck and the
     * final navigation activity.
     */
    public static int REQUEST_CODE = 1000;
    AMapCarInfo aMapCarInfo;
    private AMapNaviCoreManager aMapNaviCoreManager;
    private AMapNavi mAMapNavi;
    /**
     * Each entry point sets this to a number from 1 to 8 naming itself; onCalculateRouteSuccess
     * goes past its event only when it is 7 or 8.
     */
    Integer type = null;
    /**
     * JSON keys used to read point objects in gotoShowRoute and to write the route entries built
     * in onCalculateRouteSuccess.
     */
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String ROUTEID = "routeId";
    /**
     * Serves only as a set of chosen route ids: entries are stored with null values, and a
     * non-empty map after selection is what starts navigation.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Cleared and refilled with exactly one point each before each calculateDriveRoute call.
     */
    private List<NaviLatLng> startList = new ArrayList<>();
    private List<NaviLatLng> endList = new ArrayList<>();
    private List<NaviLatLng> wayList = new ArrayList<>();
    /**
     * NaviLatLng form of the start and end, filled by setData or the truck method and consumed by
     * route calculation.
     */
    private NaviLatLng startLatlng;
    private NaviLatLng endLatlng;
    /**
     * Zero-based position in the length-sorted route list, not an SDK route id;
     * onCalculateRouteSuccess compares it with the loop index.
     */
    private Integer routeId;
    /**
     * LatLng form of the start and end, used to build the Poi objects handed to the built-in page.
     */
    LatLng p1 = null;
    LatLng p2 = null;
    String startNam = null;
    String endNam = null;
    /**
     * Raw coordinates from the last options object; p1, p2 and the NaviLatLng pair are all built
     * from these same numbers.
     */
    double startLat = 0.0 ;
    double startLng = 0.0 ;
    double endLat = 0.0 ;
    double endLng = 0.0 ;
    int statue = 0 ;

    UniJSCallback globalcallback = null;
    /**
     * Event payload shared by several callbacks; each of them overwrites both "code" and "msg"
     * before firing, so stale values are not sent.
     */
    Map<String, Object> params = new HashMap<>();

    /**
     * android销毁
     */
    @UniJSMethod(uiThread = true)
    public void initMap() {
        // Stops any running navigation and destroys the singleton, then fetches it again, so later
        // calls work on an instance without earlier state.
        mAMapNavi = AMapNavi.getInstance(mUniSDKInstance.getContext());
        mAMapNavi.stopNavi();
        AMapNavi.destroy();
        mAMapNavi = AMapNavi.getInstance(mUniSDKInstance.getContext());
        // Turns on the SDK's built-in voice broadcasting for the new instance.
        mAMapNavi.setUseInnerVoice(true,false);
    }

    /**
     * 仿高德开启开始导航
     */
    @UniJSMethod(uiThread = true)
    public void gotoStartGaoDeNav(JSONObject options) {
        // Type 1 reads the start and end through setData, then opens the built-in page directly in
        // navigation mode for driving, with no waypoints; this module receives the page callbacks.
        type = 1;
        setData(options);
        // The third Poi argument is an empty id; the page works from the name and coordinates.
        Poi sp = new Poi(startNam, p1, "");
        Poi ep = new Poi(endNam, p2, "");
        AmapNaviParams params = new AmapNaviParams(sp, null, ep, AmapNaviType.DRIVER,
            AmapPageType.NAVI);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(mUniSDKInstance.getContext(), params, this);
    }
    /**
     * 骑行
     */
    @UniJSMethod(uiThread = true)
    public void gotoRideRoute(JSONObject options) {
        // Type 2 hands the raw options to RideRouteCalculateActivity, which reads startLat,
        // startLng, endLat and endLng from them; no result is requested.
        type = 2;
        Log.e("MapModule", options.toString());
        Intent intent = new Intent(mUniSDKInstance.getContext(), RideRouteCalculateActivity.class);
        intent.putExtra("data", options.toString());
        mUniSDKInstance.getContext().startActivity(intent);
    }
    /**
     * 跳转至选择策略算路页面
     */
    @UniJSMethod(uiThread = true)
    public void gotoDriveStrategy(JSONObject options, UniJSCallback callback) {
        // Type 3 starts the strategy screen for a result; ismula false marks real rather than
        // simulated navigation, as noted on the truck variant.
        type = 3;
        Intent intent = new Intent(mUniSDKInstance.getContext(), SingleRouteCalculateActivity.class);
        intent.putExtra("data", options.toString());
        intent.putExtra("ismula", false);
        Activity context = (Activity) mUniSDKInstance.getContext();
        context.startActivityForResult(intent, REQUEST_CODE);

    }
    /**
     * 跳转至步行的起点和终点选择页面
     */
    @UniJSMethod(uiThread = true)
    public void gotoWalkRoute(JSONObject options, UniJSCallback callback) {
        // Type 4 opens the walking screen the same way, passing the options and the non-simulated
        // flag.
        type = 4;
        Intent intent = new Intent(mUniSDKInstance.getContext(), WalkRouteCalculateActivity.class);
        intent.putExtra("data", options.toString());
        intent.putExtra("ismula", false);
        Activity context = (Activity) mUniSDKInstance.getContext();
        context.startActivityForResult(intent, REQUEST_CODE);

    }
    /**
     * 跳转至货车的起点和终点选择页面
     */
    @UniJSMethod(uiThread = true)
    public void gotoAMapCarInfo(JSONObject startEndData, JSONObject carInfo, UniJSCallback callback) {
        // Type 5 sends the start/end data and the car info as separate JSON extras to the truck
        // screen.
        type = 5;
        Intent intent = new Intent(mUniSDKInstance.getContext(), TruckRouteCalculateActivity.class);
        intent.putExtra("data", startEndData.toString());
        intent.putExtra("carInfo", carInfo.toString());
        intent.putExtra("ismula", false);//是否是模拟导航
        Activity context = (Activity) mUniSDKInstance.getContext();
        context.startActivityForResult(intent, REQUEST_CODE);

    }
    /**
     * 路线预览
     */
    @UniJSMethod(uiThread = true)
    public void gotoShowRoute(JSONObject options, JSONArray ways, JSONObject end, int type, UniJSCallback callback) {

        // The parameter type picks the travel mode (2 ride, 1 walk, anything else drive), while
        // the field this.type is set to 6.
        this.type = 6 ;
        // Points here use the latitude, longitude and name keys, unlike setData, which uses
        // startLat and endLat.
        startLat = options.getDouble(LATITUDE) ;
        startLng = options.getDouble(LONGITUDE) ;
        startNam = options.getString("name") ;
        // This LatLng feeds only the Poi objects built below.
        LatLng p1 = new LatLng(startLat, startLng);
        endLat = end.getDouble(LATITUDE) ;
        endLng = end.getDouble(LONGITUDE) ;
        endNam = end.getString("name") ;
        LatLng p2 = new LatLng(endLat,endLng);
        // Each element of ways needs latitude, longitude and name; an empty array gives an empty
        // waypoint list.
        List<Poi> wayList = new ArrayList<Poi>();
        for (int i = 0; i < ways.size(); i++) {
            Double wayLatitude = ways.getJSONObject(i).getDouble(LATITUDE) ;
            Double wayLongitude = ways.getJSONObject(i).getDouble(LONGITUDE) ;
            String wayName = ways.getJSONObject(i).getString("name");
            LatLng wayLatLng = new LatLng(wayLatitude, wayLongitude);
            Poi wayPoi = new Poi(wayName, wayLatLng, "");
            wayList.add(wayPoi);
        }
        // Example: type 2 with two ways entries opens the built-in page for riding from start
        // through both points to end.
        if (type == 2) {
            AmapNaviParams params = new AmapNaviParams(new Poi(startNam,
                p1, ""), wayList, new Poi(endNam, p2, ""), AmapNaviType.RIDE);
            params.setUseInnerVoice(true);
            AmapNaviPage.getInstance().showRouteActivity(mUniSDKInstance.getContext(), params, this);
        }
        else if (type == 1) {
            AmapNaviParams params = new AmapNaviParams(new Poi(startNam,
                p1, ""), wayList, new Poi(endNam, p2, ""), AmapNaviType.WALK);
            params.setUseInnerVoice(true);
            AmapNaviPage.getInstance().showRouteActivity(mUniSDKInstance.getContext(), params, this);
        } else {
            AmapNaviParams params = new AmapNaviParams(new Poi(startNam,
                p1, ""), wayList, new Poi(endNam, p2, ""), AmapNaviType.DRIVER);
            params.setUseInnerVoice(true);

            AmapNaviPage.getInstance().showRouteActivity(mUniSDKInstance.getContext(), params, this);
        }
    }
    /**
     * 开始导航
     */
    @UniJSMethod(uiThread = true)
    public void gotoSelectedDeNav(JSONObject startAndEnd, int routeId, UniJSCallback callback) {
        // Type 7 computes several driving routes directly and stores routeId, so that
        // onCalculateRouteSuccess can pick the route at that position after sorting by length.
        type = 7 ;
        Log.e("MapModule", "\u6210\u529f\u8c03\u7528");
        setData(startAndEnd);
        this.routeId = routeId;
        // Clears the previous selection and points, so the result handler only sees routes from
        // this request.
        routeOverlays.clear();
        startList.clear();
        endList.clear();
        startList.add(startLatlng);
        endList.add(endLatlng);
        //mAMapNavi 是导航的实例
        if (mUniSDKInstance != null && (mUniSDKInstance.getContext() instanceof Activity)) {
            mAMapNavi = AMapNavi.getInstance(mUniSDKInstance.getContext());
            // Registering this module is what brings onCalculateRouteSuccess back here with type
            // 7.
            mAMapNavi.addAMapNaviListener(this);
            //开始算路
            mAMapNavi.calculateDriveRoute(startList, endList, wayList, PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_DEFAULT);
        }

    }
    /**
     * 开始货车导航
     */
    @UniJSMethod(uiThread = true)
    public void gotoSelectedTruckDeNav(JSONObject startAndEnd, JSONObject carInfo, int routeId, UniJSCallback callback) {
        // Type 8 repeats setData's parsing inline, builds truck info from carInfo, and calculates
        // with the multiple-route strategy that avoids highways, cost and congestion.
        type = 8 ;
        Log.e("MapModule", "\u6210\u529f\u8c03\u7528");
        this.routeId = routeId;
        startLat = startAndEnd.getDouble("startLat") ;
        startLng = startAndEnd.getDouble("startLng") ;
        startNam = startAndEnd.getString("startName") ;
        p1 = new LatLng(startLat, startLng);
        endLat = startAndEnd.getDouble("endLat") ;
        endLng = startAndEnd.getDouble("endLng") ;
        endNam = startAndEnd.getString("endName") ;
        p2 = new LatLng(endLat,endLng);
        startLatlng = new NaviLatLng(startLat, startLng);
        endLatlng = new NaviLatLng(endLat, endLng);

        // Size, weight and axle values are read as strings and passed to the car info unchanged.
        String carNumber = carInfo.getString("carNumber");
        String carType = carInfo.getString("carType");
        String vehicleSize = carInfo.getString("vehicleSize");
        String vehicleHeight = carInfo.getString("vehicleHeight");
        String vehicleWeight = carInfo.getString("vehicleWeight");
        String vehicleLoad = carInfo.getString("vehicleLoad");
        String vehicleWidth = carInfo.getString("vehicleWidth");
        String vehicleLength = carInfo.getString("vehicleLength");
        String vehicleAxis = carInfo.getString("vehicleAxis");
        Boolean vehicleLoadSwitch = carInfo.getBoolean("vehicleLoadSwitch");
        Boolean restriction = carInfo.getBoolean("restriction");
        AMapCarInfo aMapCarInfo = new AMapCarInfo();
        aMapCarInfo.setCarType(carType);
        aMapCarInfo.setCarNumber(carNumber);
        aMapCarInfo.setVehicleSize(vehicleSize);
        aMapCarInfo.setVehicleLoad(vehicleLoad);//载重
        aMapCarInfo.setVehicleWeight(vehicleWeight);//货车重量
        aMapCarInfo.setVehicleWidth(vehicleWidth);//货车宽度
        aMapCarInfo.setVehicleLength(vehicleLength);//货车长度
        aMapCarInfo.setVehicleHeight(vehicleHeight);//货车高度
        aMapCarInfo.setVehicleAxis(vehicleAxis);
        aMapCarInfo.setRestriction(restriction);
        aMapCarInfo.setVehicleLoadSwitch(vehicleLoadSwitch);// 车辆是否满载
        startList.clear();
        endList.clear();
        startList.add(startLatlng);
        endList.add(endLatlng);
        //mAMapNavi 是导航的实例
        mAMapNavi = AMapNavi.getInstance(mUniSDKInstance.getContext());
        mAMapNavi.addAMapNaviListener(this);
        // The car info is set before calculateDriveRoute so that the routes are planned for this
        // vehicle.
        mAMapNavi.setCarInfo(aMapCarInfo);
        //开始算路
        mAMapNavi.calculateDriveRoute(startList, endList, wayList, PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_HIGHSPEED_COST_CONGESTION);
    }

    /**
     * 安卓跳转响应
     */
    @UniJSMethod(uiThread = true)
    public void reback(UniJSCallback callback) {
        // Returns the value kept in Cache under "status", or "0" when Cache holds nothing under
        // that key.
        JSONObject data = new JSONObject();
        if (Cache.get("status") != null) {
            data.put("status", Cache.get("status"));
        }else {
            data.put("status", "0");
        }
        callback.invoke(data);
    }
    /**
     * 共用的获取起始点的方法
     */
    public void setData(JSONObject startAndEnd) {
        // Requires startLat, startLng, startName, endLat, endLng and endName. Fills both the
        // LatLng pair for Poi objects and the NaviLatLng pair for route calculation.
        Log.e("MapModule", startAndEnd.getString("startName"));
        startLat = startAndEnd.getDouble("startLat") ;
        startLng = startAndEnd.getDouble("startLng") ;
        startNam = startAndEnd.getString("startName") ;
        p1 = new LatLng(startLat, startLng);
        endLat = startAndEnd.getDouble("endLat") ;
        endLng = startAndEnd.getDouble("endLng") ;
        endNam = startAndEnd.getString("endName") ;
        p2 = new LatLng(endLat,endLng);
        startLatlng = new NaviLatLng(startLat, startLng);
        endLatlng = new NaviLatLng(endLat, endLng);
    }
    /**
     * 仿高德页面提供的回调
     * 路线计算成功调用
     *
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Fires code 100 on every successful calculation, including those started by the built-in
        // page. It then stops unless a type 7 or 8 entry point started the calculation.
        Map<String, Object> params = new HashMap<>();
        params.put("code","100");
        params.put("msg","\u8def\u7ebf\u89c4\u5212\u5b8c\u6bd5\uff0c\u5f00\u59cb\u5bfc\u822a");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);
        Log.e("MapModule", "onCalculateRouteSuccess");
        if (type != 7 && type != 8) {
            return;
        }
        Log.e("MapModule", "onCalculateRouteSuccess");
        routeOverlays.clear();
        // The ids of the routes just computed; getNaviPaths below maps each id to its path and
        // total length.
        int[] routeIds = aMapCalcRouteResult.getRouteid();
        JSONArray resJson = new JSONArray();

        HashMap<Integer, AMapNaviPath> paths = mAMapNavi.getNaviPaths();
        for (int i = 0; i < routeIds.length; i++) {
            AMapNaviPath path = paths.get(routeIds[i]);
            JSONObject ele = new JSONObject();
            ele.put(ROUTEID, routeIds[i]);
            ele.put("length", path.getAllLength());
            resJson.add(ele);

        }

        // Copies the entries into a List so they can be sorted with Collections.sort.
        JSONArray array = new JSONArray();
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < resJson.size(); i++) {
            list.add(resJson.getJSONObject(i));
        }
        // Orders the entries by "length", shortest first. The resulting positions are what
        // routeId indexes.
        class CompareKey implements Comparator<JSONObject> {
            private static final String KEY_NAME = "length";

            @Override
            public int compare(JSONObject lhs, JSONObject rhs) {
                // If reading a length throws, the values not yet read stay 0 and the entry
                // compares as the shortest.
                int length1 = 0;
                int length2 = 0;
                try {
                    length1 = lhs.getInteger(KEY_NAME);
                    length2 = rhs.getInteger(KEY_NAME);
                } catch (JSONException jsonEx) {
                }
                return Integer.compare(length1, length2);
            }
        }
        // Example: ids 12, 13 and 14 with lengths 5400, 3100 and 4800 sort to 13, 14, 12, so
        // routeId 1 selects id 14.
        Collections.sort(list, new CompareKey());

        for (int i = 0; i < resJson.size(); i++) {
            array.add(list.get(i));
        }

        // Only the entry whose position equals routeId is chosen; a routeId at or past the route
        // count leaves routeOverlays empty and ends in the toast.
        for (int i = 0; i < array.size(); i++) {
            JSONObject route = (JSONObject) array.get(i);
            if (i == routeId) {
                Log.e("MapModule", "routeId" + route.getString("routeId"));
                Log.e("MapModule", "length" + route.getString("length"));
                // put records the chosen id, and selectRouteId makes it the path the navigator
                // follows in the activity started next.
                routeOverlays.put(route.getInteger("routeId"), null);
                mAMapNavi.selectRouteId(route.getInteger("routeId"));
            }
        }

        if (routeOverlays.size() > 0) {
            // Starts RouteNaviActivity with the gps flag set, after a route has been selected on
            // the shared navigator.
            Intent intent = new Intent(mUniSDKInstance.getContext(), RouteNaviActivity.class);
            intent.putExtra("gps", true);
            Activity context = (Activity) mUniSDKInstance.getContext();
            context.startActivityForResult(intent, REQUEST_CODE);
        } else if (routeIds.length > 0 && routeOverlays.size() < 0) {

            routeOverlays.put(routeIds[0], null);
            mAMapNavi.selectRouteId(routeIds[0]);
        } else {
            // Shown when no route was chosen, for example when routeId is out of range.
            Toast.makeText(mUniSDKInstance.getContext(), "\u672a\u7b97\u597d\u8def\uff0c\u8bf7\u7a0d\u7b49", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * 仿高德页面提供的回调
     * 路线计算失败
     *
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {

        /**
         * 路线计算失败
         * 描述路线计算失败的原因
         */
        params.put("code","106");
        // Reports code 106 through the shared payload, then logs the SDK's error code, description
        // and detail.
        params.put("msg","\u8def\u7ebf\u8ba1\u7b97\u5931\u8d25");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);
        Log.e("dm", "--------------------------------------------");
        Log.i("dm", "\u8def\u7ebf\u8ba1\u7b97\u5931\u8d25\uff1a\u9519\u8bef\u7801=" + errorInfo.getErrorCode() + ",Error Message= " + errorInfo
                .getErrorDescription());
        Log.i("dm", "\u9519\u8bef\u7801\u8be6\u7ec6\u94fe\u63a5\u89c1\uff1ahttp://lbs.amap" +
            ".com/api/android-navi-sdk/guide/tools/errorcode/");
        Log.e("dm", "--------------------------------------------");
        Log.e("dm", "errorInfo\uff1a" + errorInfo.getErrorDetail() + ", Message\uff1a" + errorInfo
                .getErrorDescription());
    }

    /**
     * 仿高德页面提供的回调
     * 偏航后重新规划路线回调
     */

    @Override
    public void onReCalculateRouteForYaw() {

    }


    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }


    /**
     * 仿高德页面提供的回调
     * 到达目的地回调
     *
     * @param isEmulatorNavi 是否为模拟导航
     */
    @Override
    public void onArriveDestination(boolean isEmulatorNavi) {
        // Arrival from this listener variant sends the same code 104 as the no-argument variant.
        params.put("code","104");
        params.put("msg","\u5230\u8fbe\u76ee\u7684\u5730");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);

    }

    /**
     * 仿高德页面提供的回调
     * 路线计算成功回调
     *
     * @param routeIds 计算出的路线id
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // The int[] variant only logs the route count and fires code 100; it selects nothing and
        // starts no activity.
        Log.e("MapModule", Integer.toString(routeIds.length));
        params.put("code","100");
        params.put("msg","\u8def\u7ebf\u89c4\u5212\u5b8c\u6bd5\uff0c\u5f00\u59cb\u5bfc\u822a");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);
    }

    /**
     * 仿高德页面提供的回调
     * 创建路线失败
     *
     */
    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    /**
     * 仿高德页面提供的回调
     * 通知是否有平行路可以进入
     *
     */
    @Override
    public void notifyParallelRoad(int i) {


    }

    /**
     * 仿高德页面提供的回调
     * 初始化导航失败
     *
     */
    @Override
    public void onInitNaviFailure() {
        // Reports initialisation failure to JS as code 107.
        params.put("code","107");
        params.put("msg","\u5bfc\u822a\u521d\u59cb\u5316\u5931\u8d25");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);

    }

    /**
     * 仿高德页面提供的回调
     * 初始化导航成功
     *
     */
    @Override
    public void onInitNaviSuccess() {
        // Reports successful initialisation as code 101, using a fresh map instead of the shared
        // payload.
        Map<String, Object> params = new HashMap<>();
        params.put("code","101");
        params.put("msg","\u5bfc\u822a\u521d\u59cb\u5316\u6210\u529f");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);
    }

    /**
     * 仿高德页面提供的回调
     * 开始导航
     *
     */
    @Override
    public void onStartNavi(int type) {


    }

    /**
     * 仿高德页面提供的回调
     * 前方路况光柱信息更新
     *
     */
    @Override
    public void onTrafficStatusUpdate() {
        // Code 102 is fired each time the traffic status ahead is updated.
        Map<String, Object> params = new HashMap<>();
        params.put("code","102");
        params.put("msg","\u524d\u65b9\u8def\u51b5\u5149\u67f1\u4fe1\u606f\u6709\u66f4\u65b0");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);
    }

    /**
     * 仿高德页面提供的回调
     * 当前位置回调
     *
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {


    }

    /**
     * 仿高德页面提供的回调
     * 通知诱导的 nav Text
     *
     */
    @Override
    public void onGetNavigationText(String s) {


    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    /**
     * 仿高德页面提供的回调
     * 通知诱导状态：GPS 开启关闭状态
     *
     */
    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    /**
     * 仿高德页面提供的回调
     * 导航信息信息回调
     *
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    /**
     * 仿高德页面提供的回调
     * 模拟导航停止回调
     *

     */
    @Override
    public void onEndEmulatorNavi() {
        // Code 103 tells JS that simulated navigation has ended.
        Map<String, Object> params = new HashMap<>();
        params.put("code","103");
        params.put("msg","\u6a21\u62df\u5bfc\u822a\u505c\u6b62");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);
    }

    /**
     * 仿高德页面提供的回调
     * 导航到达目的地后的回调函数
     *
     */
    @Override
    public void onArriveDestination() {
        // Arrival goes to JS as code 104.
        Map<String, Object> params = new HashMap<>();
        params.put("code","104");
        params.put("msg","\u5230\u8fbe\u76ee\u7684\u5730");
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);
    }

    @Override
    public void onPlayRing(int i) {

    }

    /**
     * 仿高德页面提供的回调
     * 路线规划选择回调
     *
     * @param strategy 导航策略
     */
    @Override
    public void onStrategyChanged(int strategy) {

    }

    @Override
    public View getCustomNaviView() {
        // Returning null supplies no custom view to the built-in page.
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    /**
     * 仿高德页面提供的回调
     * 设置自定义view
     *
     */
    @Override
    public View getCustomMiddleView() {
        return null;
    }

    /**
     * Scale, GPS-signal and service-area callbacks send no event to JS.
     */
    @Override
    public void onScaleAutoChanged(boolean isAuto) {

    }

    /**
     * 仿高德页面提供的回调
     * 当前GPS 信号弱回调
     *
     */
    @Override
    public void onGpsSignalWeak(boolean isWeaked) {

    }


    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }


    /**
     * 通告
     *
     */
    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }


    /**
     * 电子眼信息回调
     *
     */

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    /**
     * 区间测速电子眼信息回调
     *
     */
    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    /**
     * 仿高德页面提供的回调
     * 交通设施信息回调
     *
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    /**
     * 仿高德页面提供的回调
     * 交通设施信息回调
     *
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }



    /**
     * 仿高德页面提供的回调
     * 车道线信息显示
     *
     */
    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    /**
     * Lane display callbacks are left empty; lane data is not forwarded to JS.
     */
    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    /**
     * 车道线信息隐藏
     *
     */
    @Override
    public void hideLaneInfo() {

    }

    /**
     * 巡航模式统计信息
     *
     */
    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    /**
     * 巡航模式拥堵信息
     *
     */
    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * 仿高德页面提供的回调
     * 导航方向改变回调
     *
     */
    @Override
    public void onNaviDirectionChanged(int i) {

    }

    /**
     * 仿高德页面提供的回调
     * 地图类型改变回调
     *
     */
    @Override
    public void onMapTypeChanged(int i) {

    }

    /**
     * 仿高德页面提供的回调
     * 白天黑夜模式改变时会调
     *
     */
    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    /**
     * 仿高德页面提供的回调
     * 播报模式改变回调
     *
     */
    @Override
    public void onBroadcastModeChanged(int i) {

    }

    /**
     * 仿高德页面提供的回调 <br>
     * 退出组件页面，点击导航页面的返回按钮触发 <br>
     *
     */

    @Override
    public void onExitPage(final int i) {
        // Exit code 1 from the page becomes event 105; any other value becomes 108.
        Log.d("onExitPage", Integer.toString(i));
        if (i == 1) {
            params.put("code","105");
            params.put("msg","\u9000\u51fa\u5bfc\u822a\u9875\u9762");
        }else {
            params.put("code","108");
            params.put("msg","\u9000\u51fa\u7ec4\u4ef6\u9875\u9762");
        }
        mUniSDKInstance.fireGlobalEventCallback("myEvent",params);
    }

    /**
     * Junction and model-cross display callbacks are left empty, so this module shows nothing for
     * them.
     */
    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void onStopSpeaking() {

    }

    /**
     * Recalculation notices produce no event, unlike initial calculation success or failure.
     */
    @Override
    public void onReCalculateRoute(int i) {

    }
}
