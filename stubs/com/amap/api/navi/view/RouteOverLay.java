package com.amap.api.navi.view;

/** Stand-in for the AMap navigation SDK type of this name, which the project only names. */
public class RouteOverLay {
}
