package com.baidu.mapapi.model;

/**
 * Stand-in for the Baidu map SDK's LatLng: a position on the map (BD-09 coordinates).
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
