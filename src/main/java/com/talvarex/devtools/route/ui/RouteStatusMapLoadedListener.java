/*
 * Relays the argument-free BaiduMap map-loaded callback to onBaiduMapLoaded on the activity given
 * at construction.
 */
package com.talvarex.devtools.route.ui;

import com.baidu.mapapi.map.BaiduMap;

class RouteStatusMapLoadedListener implements BaiduMap.OnMapLoadedCallback {
    private final RouteStatusActivity activity;

    public RouteStatusMapLoadedListener(RouteStatusActivity routeStatusActivity) {
        this.activity = routeStatusActivity;
    }

    @Override
    public void onMapLoaded() {
        this.activity.onBaiduMapLoaded();
    }
}
