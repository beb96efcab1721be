package com.talvarex.devtools.maps.ui;

import app.settings.GeoPoint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

class BaiduSelectLocationActivity$4 implements BaiduMap.OnMapStatusChangeListener {
    final BaiduSelectLocationActivity outer;

    BaiduSelectLocationActivity$4(BaiduSelectLocationActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    /**
     * Only the finish callback reports, so the activity gets one center per pan or zoom, not every
     * intermediate state.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        GeoPoint center = new GeoPoint(status.target.latitude, status.target.longitude);
        this.outer.onMapCenterChanged(center);
    }
}
