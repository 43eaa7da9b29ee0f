package com.amap.api.navi;

/** Stand-in for the AMap navigation SDK's AmapPageType: NAVI opens the page navigating. */
public enum AmapPageType {
    NAVI
}
