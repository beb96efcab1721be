package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (a renderer over Baidu's map servers, not rebuilt):
 * it keeps the map's status, reports loaded once its callback is set, and reports a status change
 * to its listener each time the code moves the map, and reports a tap on its MapView to its click
 * listener. It draws no tiles, controls or points of interest.
 */
public class BaiduMap {
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;

    /** The map "loads" at once: the callback runs on the main thread's next turn. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** A tap on the map view; with no projection to tell where, the tapped place is the map's centre. */
    void onTap() {
        if (clickListener != null) {
            clickListener.onMapClick(status.target);
        }
    }

    /** No scale control is drawn, so its position is not kept. */
    public void setScaleControlPosition(Point point) {
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update.status);
    }

    /** Nothing is drawn, so the animated move is the same as the plain one. */
    public void animateMapStatus(MapStatusUpdate update) {
        moveTo(update.status);
    }

    private void moveTo(MapStatus next) {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
        }
        status = next;
        if (statusListener != null) {
            statusListener.onMapStatusChange(next);
            statusListener.onMapStatusChangeFinish(next);
        }
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }
}
