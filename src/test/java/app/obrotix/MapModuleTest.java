/*
 * Runs MapModule in Robolectric inside a plain host Activity and checks what reaches JavaScript
 * and which screens it opens. Each test starts with a fresh stub AMapNavi, no arrival status in
 * Cache and an empty log, because all three are static and would otherwise carry over between
 * tests. Routes and navigation are checked through the stub's "AMapNavi" log lines and its route
 * map. Started screens are taken from the host page's shadow and launched from their intents.
 * Events sent to JavaScript are collected in codes.
 */
package app.obrotix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.obrotix.utils.Cache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;

import csg.wise.wxapi.WXEntryActivity;
import csg.wise.wxapi.WXPayEntryActivity;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * MapModule hosted as UniHostExample hosts it, with the screens it opens launched from their intents.
 */
@RunWith(RobolectricTestRunner.class)
public class MapModuleTest {
    /** One degree of longitude on the equator, in whole metres. */
    private static final int DEGREE = 111195;
    /**
     * Start (0,0) and end (0,1) are one degree of longitude apart on the equator: 6371000 m ×
     * π/180 ≈ 111194.93 m, which the stub rounds to DEGREE. The keys are unquoted and the strings
     * single-quoted, which fastjson's parser accepts.
     */
    private static final String START_AND_END =
            "{startLat:0,startLng:0,startName:'A',endLat:0,endLng:1,endName:'B'}";
    /**
     * Different points with the same one-degree length, so a second call has to calculate a fresh
     * route to match DEGREE.
     */
    private static final String OTHER_START_AND_END =
            "{startLat:0,startLng:2,startName:'C',endLat:0,endLng:3,endName:'D'}";
    /**
     * The truck tests look for carNumber in the vehicle that the stub logs with a drive route.
     */
    private static final String CAR_INFO = "{carNumber:'A12345',carType:'1',vehicleSize:'2',vehicleHeight:'3.5',"
            + "vehicleWeight:'10',vehicleLoad:'5',vehicleWidth:'2.4',vehicleLength:'9',vehicleAxis:'2',"
            + "vehicleLoadSwitch:true,restriction:true}";

    /**
     * Each global event as "eventName code", in the order it was fired.
     */
    private final List<String> codes = new ArrayList<>();
    /**
     * Whatever the module hands its callbacks; the reback test compares this list's toString.
     */
    private final List<Object> callbackData = new ArrayList<>();
    /**
     * The host page; its shadow records every intent the module starts.
     */
    private Activity page;
    private MapModule module;

    /**
     * Runs before each test; see the overview for why each static piece is reset.
     */
    @Before
    public void host() {
        // Also makes route ids start again at 1, which the log assertions such as "route 1" rely
        // on.
        AMapNavi.destroy();
        Cache.put("status", null);
        ShadowLog.clear();
        page = Robolectric.buildActivity(Activity.class).setup().get();
        module = new MapModule();
        // Records global events instead of delivering them.
        module.mUniSDKInstance = new UniSDKInstance(page) {
            @Override
            public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
                codes.add(eventName + " " + params.get("code"));
            }
        };
    }

    private static JSONObject json(String text) {
        return JSON.parseObject(text);
    }

    /**
     * The stub posts onInitNaviSuccess, route results and onStartNavi to the main looper, so
     * nothing reaches a listener until this runs the posted tasks.
     */
    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Launches the screen of a started intent, as Android would, and lets it run. */
    private Activity launch(Intent intent) throws Exception {
        // setup() takes the screen through create, start and resume, so BaseActivity registers its
        // listener; the following idle() then delivers init, route calculation and navigation
        // start.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return screen;
    }

    /**
     * Pops the next intent started for a result and checks its target class and
     * MapModule.REQUEST_CODE.
     */
    private IntentForResult startedForResult(Class<?> screen) {
        IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(MapModule.REQUEST_CODE, started.requestCode);
        return started;
    }

    /**
     * Also passed as the assertion message, so a failing check prints the stub's whole log.
     */
    private String navigationLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AMapNavi")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    /**
     * The stub keeps only the routes of its latest calculation; with none, next() throws
     * NoSuchElementException.
     */
    private int onlyRouteLength() {
        return AMapNavi.getInstance(page).getNaviPaths().values().iterator().next().getAllLength();
    }

    @Test
    public void initMapDropsTheRoutesCalculatedBefore() {
        module.gotoSelectedDeNav(json(START_AND_END), 1, callbackData::add);
        idle();
        assertFalse(AMapNavi.getInstance(page).getNaviPaths().isEmpty());

        module.initMap();

        assertTrue(AMapNavi.getInstance(page).getNaviPaths().isEmpty());
    }

    @Test
    public void gotoStartGaoDeNavNavigatesFromStartToEndOnThePage() {
        // The route is expected to be calculated and navigated within the page, and "myEvent 100"
        // to be the first event.
        module.gotoStartGaoDeNav(json(START_AND_END));
        idle();

        assertEquals(DEGREE, onlyRouteLength());
        assertTrue(navigationLog(), navigationLog().contains("(drive)"));
        assertTrue(navigationLog(), navigationLog().contains("navigation started on route 1, GPS"));
        assertEquals("myEvent 100", codes.get(0));
    }

    @Test
    public void gotoRideRouteOpensTheRideScreenWhichNavigatesByGps() throws Exception {
        JSONObject options = json(START_AND_END);
        module.gotoRideRoute(options);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(options.toString(), started.getStringExtra("data"));

        launch(started);

        assertEquals(DEGREE, onlyRouteLength());
        assertTrue(navigationLog(), navigationLog().contains("route 1 (ride)"));
        assertTrue(navigationLog(), navigationLog().contains("navigation started on route 1, GPS"));
    }

    @Test
    public void rideScreenWithoutACoordinateCalculatesNothing() throws Exception {
        // endLng is missing, so the test expects neither a route nor navigation.
        module.gotoRideRoute(json("{startLat:0,startLng:0,endLat:0}"));

        launch(shadowOf(page).getNextStartedActivity());

        assertTrue(AMapNavi.getInstance(page).getNaviPaths().isEmpty());
        assertFalse(navigationLog(), navigationLog().contains("navigation started"));
    }

    /**
     * Route ids go 1, 2, 3 because the one stub instance keeps counting across the three screens.
     * The numbers after "strategy" are the strategy values as the stub logs them for the drive and
     * truck screens.
     */
    @Test
    public void driveWalkAndTruckScreensCalculateTheirRouteAndNavigate() throws Exception {
        module.gotoDriveStrategy(json(START_AND_END), callbackData::add);
        launch(startedForResult(SingleRouteCalculateActivity.class).intent);
        assertTrue(navigationLog(), navigationLog().contains("route 1 (drive, strategy 10): " + DEGREE + " m"));
        assertTrue(navigationLog(), navigationLog().contains("navigation started on route 1, GPS"));

        module.gotoWalkRoute(json(START_AND_END), callbackData::add);
        launch(startedForResult(WalkRouteCalculateActivity.class).intent);
        assertTrue(navigationLog(), navigationLog().contains("route 2 (walk): " + DEGREE + " m"));
        assertTrue(navigationLog(), navigationLog().contains("navigation started on route 2, GPS"));

        module.gotoAMapCarInfo(json(START_AND_END), json(CAR_INFO), callbackData::add);
        Intent truck = startedForResult(TruckRouteCalculateActivity.class).intent;
        // Compared as parsed JSON, so key order in the extra does not matter.
        assertEquals(json(CAR_INFO), json(truck.getStringExtra("carInfo")));
        launch(truck);
        assertTrue(navigationLog(), navigationLog().contains("route 3 (drive, strategy 18, vehicle {carNumber=A12345"));
        assertTrue(navigationLog(), navigationLog().contains("navigation started on route 3, GPS"));
    }

    /**
     * The via point (0,2) lies beyond the end (0,1): 0→2 is two degrees and 2→1 one more, so 3 ×
     * DEGREE = 333585 m proves the route went through it. Types 0, 1 and 2 are expected to give
     * drive, walk and ride, and each pass makes the next route id.
     */
    @Test
    public void gotoShowRouteGoesThroughTheViaPointsByTheGivenKind() {
        JSONObject start = json("{latitude:0,longitude:0,name:'A'}");
        JSONArray ways = JSON.parseArray("[{latitude:0,longitude:2,name:'W'}]");
        JSONObject end = json("{latitude:0,longitude:1,name:'B'}");
        String[] kinds = {"drive", "walk", "ride"};
        for (int type = 0; type <= 2; type++) {
            module.gotoShowRoute(start, ways, end, type, callbackData::add);
            idle();
            assertEquals(3 * DEGREE, onlyRouteLength());
            assertTrue(navigationLog(), navigationLog().contains("route " + (type + 1) + " (" + kinds[type] + ")"));
        }
    }

    @Test
    public void gotoSelectedDeNavOpensTheChosenRouteByGpsOrShowsTheToast() throws Exception {
        module.gotoSelectedDeNav(json(START_AND_END), 0, callbackData::add);
        idle();
        Intent started = startedForResult(RouteNaviActivity.class).intent;
        assertTrue(started.getBooleanExtra("gps", false));
        launch(started);
        assertTrue(navigationLog(), navigationLog().contains("navigation started on route 1, GPS"));

        // Index 0 is the shortest candidate, whatever the number of digits in the lengths.
        Map<Integer, AMapNaviPath> paths = AMapNavi.getInstance(page).getNaviPaths();
        // getNaviPaths returns the stub's live map, so these two routes are seen by the module.
        // Read as text, "100" sorts before "20"; expecting route 9 (20 m) shows the lengths must
        // be compared as numbers.
        paths.put(8, new AMapNaviPath(100));
        paths.put(9, new AMapNaviPath(20));
        // Stands for a successful calculation that produced routes 8 and 9: error code 0 with no
        // description or detail.
        module.onCalculateRouteSuccess(new AMapCalcRouteResult(new int[] {8, 9}, 0, null, null));
        launch(startedForResult(RouteNaviActivity.class).intent);
        assertTrue(navigationLog(), navigationLog().contains("navigation started on route 9, GPS"));

        // Only one route is calculated here, so index 1 has no route and the test expects a toast
        // instead of a screen.
        module.gotoSelectedDeNav(json(OTHER_START_AND_END), 1, callbackData::add);
        idle();
        assertEquals(DEGREE, onlyRouteLength());
        assertNull(shadowOf(page).getNextStartedActivityForResult());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void gotoSelectedTruckDeNavSetsTheVehicleBeforeTheRoute() throws Exception {
        // The logged route carries the vehicle, which shows the car info was set before the
        // calculation.
        module.gotoSelectedTruckDeNav(json(START_AND_END), json(CAR_INFO), 0, callbackData::add);
        idle();

        assertTrue(navigationLog(), navigationLog().contains("route 1 (drive, strategy 18, vehicle {carNumber=A12345"));
        launch(startedForResult(RouteNaviActivity.class).intent);
        assertTrue(navigationLog(), navigationLog().contains("navigation started on route 1, GPS"));

        // A second call with other points must again give a single one-degree route.
        module.gotoSelectedTruckDeNav(json(OTHER_START_AND_END), json(CAR_INFO), 0, callbackData::add);
        idle();
        assertEquals(DEGREE, onlyRouteLength());
    }

    @Test
    public void rebackReportsArrivalOfANavigationScreen() throws Exception {
        // With no arrival recorded this first reback is expected to report "0";
        // BaseActivity.onArriveDestination then stores "1" for the second.
        module.reback(callbackData::add);
        module.gotoWalkRoute(json(START_AND_END), callbackData::add);
        BaseActivity screen = (BaseActivity) launch(startedForResult(WalkRouteCalculateActivity.class).intent);
        screen.onArriveDestination();
        module.reback(callbackData::add);

        assertEquals("[{\"status\":\"0\"}, {\"status\":\"1\"}]", callbackData.toString());
    }

    @Test
    public void sdkCallbacksReachJavaScriptAsMyEvents() {
        // The test expects exactly these six codes in this order.
        module.onExitPage(1);
        module.onExitPage(2);
        module.onInitNaviFailure();
        module.onArriveDestination();
        // Latitude 100 is outside the stub's ±90 range, so its calculation fails and no screen may
        // start.
        module.gotoSelectedDeNav(json("{startLat:100,startLng:0,startName:'A',endLat:0,endLng:1,endName:'B'}"), 0,
                callbackData::add);
        idle();

        assertEquals(List.of("myEvent 105", "myEvent 108", "myEvent 107", "myEvent 104", "myEvent 101", "myEvent 106"), codes);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * Each WeChat entry screen is expected to finish at once with RESULT_CANCELED.
     */
    @Test
    public void weChatHandOversFinishCanceled() {
        for (Class<? extends Activity> screen : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen, new Intent(page, screen)).setup().get();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        }
    }
}
