package com.autonavi.amap.navicore;

/** Stand-in for the AMap navigation SDK type of this name, which the project only names. */
public class AMapNaviCoreManager {
}
