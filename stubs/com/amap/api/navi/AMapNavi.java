package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the AMap navigation SDK's AMapNavi, with its routing server and GPS device: a route
 * runs along all the points it is given, each point of the start and end lists included, its length
 * the great-circle metres between them; routes are kept by id, and listeners hear of them through the
 * main looper. No map data, no position.
 */
public class AMapNavi {
    private static final String TAG = "AMapNavi";
    private static final double EARTH_RADIUS_METRES = 6371000;
    /** The error code of a calculation with a point missing or out of range. */
    private static final int ERROR_POINT = 3;
    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private int lastRouteId;
    private int currentRouteId;
    private AMapCarInfo carInfo;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** Drops the instance with its routes and listeners; the next getInstance makes a new one. */
    public static synchronized void destroy() {
        if (instance != null) {
            Log.i(TAG, "destroyed with " + instance.naviPaths.size() + " routes and " + instance.listeners.size()
                    + " listeners");
            instance.listeners.clear();
            instance.naviPaths.clear();
            instance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            mainHandler.post(listener::onInitNaviSuccess);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
            int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        points.addAll(from == null || from.isEmpty() ? Collections.singletonList(null) : from);
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.addAll(to == null || to.isEmpty() ? Collections.singletonList(null) : to);
        calculate("drive, strategy " + strategy + (carInfo == null ? "" : ", vehicle " + carInfo), points);
    }

    public void calculateRideRoute(NaviLatLng start, NaviLatLng end) {
        calculate("ride", Arrays.asList(start, end));
    }

    public void calculateWalkRoute(NaviLatLng start, NaviLatLng end) {
        calculate("walk", Arrays.asList(start, end));
    }

    /** Calculates one route along the points, which replaces the routes before it, and tells the listeners. */
    AMapCalcRouteResult calculate(String kind, List<NaviLatLng> points) {
        naviPaths.clear();
        currentRouteId = 0;
        double metres = 0;
        for (int i = 0; i < points.size(); i++) {
            NaviLatLng point = points.get(i);
            if (point == null || Math.abs(point.getLatitude()) > 90 || Math.abs(point.getLongitude()) > 180) {
                AMapCalcRouteResult failure = new AMapCalcRouteResult(new int[0], ERROR_POINT,
                        "point " + i + " of the route is missing or out of range", String.valueOf(point));
                Log.w(TAG, kind + " route failed: " + failure.getErrorDescription() + " (" + point + ")");
                tellListeners(listener -> listener.onCalculateRouteFailure(failure));
                return failure;
            }
            if (i > 0) {
                metres += distance(points.get(i - 1), point);
            }
        }
        currentRouteId = ++lastRouteId;
        AMapNaviPath path = new AMapNaviPath((int) Math.round(metres));
        naviPaths.put(currentRouteId, path);
        Log.i(TAG, "route " + currentRouteId + " (" + kind + "): " + path.getAllLength() + " m");
        AMapCalcRouteResult success = new AMapCalcRouteResult(new int[] {currentRouteId}, 0, null, null);
        tellListeners(listener -> listener.onCalculateRouteSuccess(success));
        return success;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(h));
    }

    /** The routes of the latest calculation, by id. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    public boolean selectRouteId(int id) {
        if (!naviPaths.containsKey(id)) {
            return false;
        }
        currentRouteId = id;
        return true;
    }

    /** Starts navigation on the current route, the latest one unless another was selected. */
    public boolean startNavi(int naviType) {
        if (!naviPaths.containsKey(currentRouteId)) {
            Log.w(TAG, "navigation not started: no route");
            return false;
        }
        Log.i(TAG, "navigation started on route " + currentRouteId + ", "
                + (naviType == NaviType.EMULATOR ? "emulated" : "GPS"));
        tellListeners(listener -> listener.onStartNavi(naviType));
        return true;
    }

    public void stopNavi() {}

    public void setUseInnerVoice(boolean useInnerVoice, boolean isCallBackText) {}

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    /** Calls each listener that is still added when the main looper gets to it. */
    private void tellListeners(Consumer<AMapNaviListener> call) {
        mainHandler.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                call.accept(listener);
            }
        });
    }
}
