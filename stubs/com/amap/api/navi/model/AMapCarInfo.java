/*
 * The setters only store each value by name for toString, which prints them in key order; the AMap
 * SDK's class also offers matching getters.
 */
package com.amap.api.navi.model;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the AMap navigation SDK's AMapCarInfo: the vehicle that a drive route is for. */
public class AMapCarInfo {
    private final Map<String, Object> values = new TreeMap<>();

    public void setCarType(String carType) {
        values.put("carType", carType);
    }

    public void setCarNumber(String carNumber) {
        values.put("carNumber", carNumber);
    }

    public void setVehicleSize(String vehicleSize) {
        values.put("vehicleSize", vehicleSize);
    }

    public void setVehicleLoad(String vehicleLoad) {
        values.put("vehicleLoad", vehicleLoad);
    }

    public void setVehicleWeight(String vehicleWeight) {
        values.put("vehicleWeight", vehicleWeight);
    }

    public void setVehicleWidth(String vehicleWidth) {
        values.put("vehicleWidth", vehicleWidth);
    }

    public void setVehicleLength(String vehicleLength) {
        values.put("vehicleLength", vehicleLength);
    }

    public void setVehicleHeight(String vehicleHeight) {
        values.put("vehicleHeight", vehicleHeight);
    }

    public void setVehicleAxis(String vehicleAxis) {
        values.put("vehicleAxis", vehicleAxis);
    }

    public void setRestriction(boolean restriction) {
        values.put("restriction", restriction);
    }

    public void setVehicleLoadSwitch(boolean vehicleLoadSwitch) {
        values.put("vehicleLoadSwitch", vehicleLoadSwitch);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
