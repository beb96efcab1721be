package com.talvarex.devtools.maps.ui;

import app.settings.ListJoiner;
import app.settings.StdLatLng;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.talvarex.devtools.app.MyApp;

class BaiduSelectLocationActivity$1 implements BaiduMap.OnMapLoadedCallback {
    final BaiduSelectLocationActivity outer;

    BaiduSelectLocationActivity$1(BaiduSelectLocationActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onMapLoaded() {
        // Listeners and the scale control are set only after the map has finished loading.
        this.outer.setupMapListeners();
        this.outer.baiduMap.setScaleControlPosition(new Point(20, 10));
        // Order is pending position, then current favorite, then the resource default; only the
        // pending position also becomes selectedLatLng.
        if (this.outer.pendingPosition != null) {
            this.outer.selectedLatLng = this.outer.pendingPosition.latLng;
            this.outer.moveToLocation(this.outer.pendingPosition.latLng, false);
        } else if (this.outer.currentFavorite != null) {
            this.outer.moveToLocation(this.outer.currentFavorite.location, false);
        } else {
            // Fall back to the default position from the string resources
            String latText = MyApp.getLocalizedString(2131624201);
            String lngText = MyApp.getLocalizedString(2131624202);
            String typeText = MyApp.getLocalizedString(2131624200);
            String zoomText = MyApp.getLocalizedString(2131624203);
            // Zoom stays 18 unless the check below replaces it with the resource text.
            int zoom = 18;
            if (ListJoiner.isDigits(zoomText)) {
                zoom = Integer.parseInt(zoomText);
            }
            // Non-numeric resource text makes valueOf or parseInt throw NumberFormatException.
            StdLatLng latLng = new StdLatLng(Double.valueOf(latText), Double.valueOf(lngText), Integer.parseInt(typeText));
            this.outer.applyLocation(latLng, zoom, false);
        }
    }
}
