package com.amap.api.navi.enums;

/** Stand-in for the AMap navigation SDK's PathPlanningStrategy: the drive strategies that MapModule asks for. */
public class PathPlanningStrategy {
    public static final int DRIVING_MULTIPLE_ROUTES_DEFAULT = 10;
    public static final int DRIVING_MULTIPLE_ROUTES_AVOID_HIGHSPEED_COST_CONGESTION = 18;
}
