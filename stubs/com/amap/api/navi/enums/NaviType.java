package com.amap.api.navi.enums;

/** Stand-in for the AMap navigation SDK's NaviType: how navigation moves along the route. */
public class NaviType {
    /** Follows the device's position. */
    public static final int GPS = 1;
    /** Drives the route by itself. */
    public static final int EMULATOR = 2;
}
