package com.talvarex.devtools.route.ui;

import app.settings.ToastUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class RouteStatusActivity$5 implements BaiduMap.OnMapClickListener {
    final RouteStatusActivity this$0;

    RouteStatusActivity$5(RouteStatusActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onMapClick(LatLng point) {
        // The hint shows only while access$1500 returns true; otherwise a map tap does nothing.
        if (RouteStatusActivity.access$1500(this.this$0)) {
            ToastUtil.show("请先点击右下角的跟随按钮, 关闭跟随状态.");
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves POI taps unconsumed.
        return false;
    }
}
