package com.amap.api.navi.model;

/** Stand-in for the AMap navigation SDK type of this name, which the project only names. */
public class AimLessModeCongestionInfo {
}
