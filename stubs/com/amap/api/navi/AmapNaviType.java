package com.amap.api.navi;

/** Stand-in for the AMap navigation SDK's AmapNaviType: the kind of route that the page calculates. */
public enum AmapNaviType {
    DRIVER("drive"), RIDE("ride"), WALK("walk");

    final String kind;

    AmapNaviType(String kind) {
        this.kind = kind;
    }
}
