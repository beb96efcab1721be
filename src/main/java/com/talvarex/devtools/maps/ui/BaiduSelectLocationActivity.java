/*
 * Shows a map whose centre is the picked place, and updates the shown coordinates whenever the map
 * stops moving. The starting view depends on what the caller handed in. A pending place is shown
 * and selected at once. A favourite is centred on but is not selected until the map reports a new
 * centre. Without either, the default position from the string resources is used. The search
 * screen can replace the pending place. The picked place can be saved as a favourite or returned
 * as the result, and both need a selection. Places travel between screens as intent extras written
 * by putPlace and read by readPlace.
 */
package com.talvarex.devtools.maps.ui;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.settings.FavoritePositionRepository;
import app.settings.GeoPoint;
import app.settings.StdLatLng;
import app.settings.TextChecks;
import app.settings.ToastHelper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.talvarex.devtools.app.MyApp;
import com.talvarex.devtools.ui.SettingActivity;
import com.velsanor.stone.base.BaseAct;

/**
 * Picks a place on the map: the map's centre is the picked place. It can be saved as a favourite
 * position, or handed back to the caller as the result (a Place in the intent's extras, see
 * putPlace and readPlace). A caller may hand in a place to open on (pendingPosition), and
 * FavPosActivity a favourite (currentFavorite, with EXTRA_FAVORITE).
 */
public class BaiduSelectLocationActivity extends BaseAct {
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LONGITUDE = "longitude";
    public static final String EXTRA_CS = "cs";
    /**
     * Boolean extra that marks the handed-in place as a favourite, not a pending place.
     */
    static final String EXTRA_FAVORITE = "favorite";
    private static final int REQUEST_SEARCH = 1;

    BaiduMap baiduMap;
    /** The place handed in by the caller or found by the search, shown once the map is there. */
    Place pendingPosition;
    /** The picked place: the map's centre. */
    StdLatLng selectedLatLng;
    /** The favourite position FavPosActivity opened this screen on. */
    Favorite currentFavorite;
    private TextView positionText;
    private QMUIDialog.EditTextDialogBuilder favoriteBuilder;

    /** A position and its name (null where it has none). */
    public static class Place {
        public final String name;
        public final StdLatLng latLng;

        public Place(String name, StdLatLng latLng) {
            this.name = name;
            this.latLng = latLng;
        }
    }

    /** A saved favourite position. */
    static class Favorite {
        final String name;
        final StdLatLng location;

        Favorite(String name, StdLatLng location) {
            this.name = name;
            this.location = location;
        }
    }

    /** Puts the place into the intent's extras, as the screens hand places on. */
    public static Intent putPlace(Intent intent, String name, StdLatLng latLng) {
        // Name may be null, as the confirm button passes; readPlace then gives a Place whose name
        // is null.
        return intent.putExtra(EXTRA_NAME, name).putExtra(EXTRA_LATITUDE, latLng.latitude)
                .putExtra(EXTRA_LONGITUDE, latLng.longitude).putExtra(EXTRA_CS, latLng.cs);
    }

    /** The place in the intent's extras, or null where it holds none. */
    public static Place readPlace(Intent intent) {
        // The latitude extra alone decides whether a place is present; a missing longitude reads
        // as 0 and a missing cs as 3.
        if (intent == null || !intent.hasExtra(EXTRA_LATITUDE)) {
            return null;
        }
        return new Place(intent.getStringExtra(EXTRA_NAME), new StdLatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0),
                intent.getDoubleExtra(EXTRA_LONGITUDE, 0), intent.getIntExtra(EXTRA_CS, 3)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Place handed = readPlace(getIntent());
        // Without the flag the handed place, or null when none was given, becomes the pending one.
        if (handed != null && getIntent().getBooleanExtra(EXTRA_FAVORITE, false)) {
            currentFavorite = new Favorite(handed.name, handed.latLng);
        } else {
            pendingPosition = handed;
        }
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        positionText = (TextView) findView(R.id.select_position);
        SelectLocationClickListener listener = new SelectLocationClickListener(this);
        findView(R.id.select_search).setOnClickListener(listener);
        findView(R.id.select_favorite).setOnClickListener(listener);
        findView(R.id.select_confirm).setOnClickListener(listener);
        baiduMap = ((MapView) findView(R.id.select_map)).getMap();
        // Map listeners and the first positioning wait until the map has loaded.
        baiduMap.setOnMapLoadedCallback(new MapLoadedListener(this));
    }

    void setupMapListeners() {
        // Registered before the first move in onMapLoaded, so any status change the move reports
        // reaches onMapCenterChanged.
        baiduMap.setOnMapStatusChangeListener(new MapCenterListener(this));
    }

    /** Centres the map on the position, keeping the zoom. */
    void moveToLocation(StdLatLng latLng, boolean animate) {
        applyLocation(latLng, baiduMap.getMapStatus().zoom, animate);
    }

    /** Centres the map on the position, in the map's coordinates, at the zoom level. */
    void applyLocation(StdLatLng latLng, float zoom, boolean animate) {
        // The position goes through GeoPoint to become the map's own LatLng, so the cs of the
        // StdLatLng reaches the map.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(new GeoPoint(latLng).toLatLng(), zoom);
        if (animate) {
            baiduMap.animateMapStatus(update);
        } else {
            baiduMap.setMapStatus(update);
        }
    }

    void onMapCenterChanged(GeoPoint center) {
        // A GeoPoint is a StdLatLng, so the map centre itself becomes the selection.
        selectedLatLng = center;
        positionText.setText(getString(R.string.select_position, center.latitude, center.longitude));
    }

    /*
     * 搜索地点, 收藏所选位置, 或把所选位置交给调用者
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.select_search) {
            startActivityForResult(new Intent(this, BaiduMapSearchActivity.class), REQUEST_SEARCH);
        } else if (selectedLatLng == null) {
            ToastHelper.show(getString(R.string.select_none));
        } else if (id == R.id.select_favorite) {
            // Default name: pending place's name, else the favourite's, and when that is null or
            // empty, SettingActivity.favoriteName.
            String name = pendingPosition != null ? pendingPosition.name : currentFavorite != null ? currentFavorite.name : null;
            favoriteBuilder = new QMUIDialog.EditTextDialogBuilder(this)
                    .setPlaceholder(getString(R.string.select_favorite_hint))
                    .setDefaultText(TextUtils.isEmpty(name) ? SettingActivity.favoriteName(this) : name);
            SelectLocationDialogListener listener = new SelectLocationDialogListener(this);
            favoriteBuilder.setTitle(R.string.select_favorite_title).addAction(R.string.cancel, listener)
                    .addAction(R.string.fav_save, listener).create(R.style.DialogStyle).show();
        } else if (id == R.id.select_confirm) {
            // The result carries no name, only the selected position.
            setResult(RESULT_OK, putPlace(new Intent(), null, selectedLatLng));
            finish();
        }
    }

    /*
     * 收藏对话框的按钮: 0 取消, 1 以输入的名称收藏所选位置
     */
    void onDialogItemClick(QMUIDialog dialog, int which) {
        // Closed for either button; only Save stores anything.
        dialog.dismiss();
        if (which == 1) {
            // The favourite's address is the coordinates text currently shown.
            FavoritePositionRepository.addFavorite(favoriteBuilder.getEditText().getText().toString(),
                    positionText.getText().toString(), selectedLatLng);
            ToastHelper.show(getString(R.string.select_saved));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            // The searched place becomes pending and selected at once, and the map animates there
            // instead of waiting for a status change.
            pendingPosition = readPlace(data);
            selectedLatLng = pendingPosition.latLng;
            moveToLocation(pendingPosition.latLng, true);
        }
    }

    private static class MapLoadedListener implements BaiduMap.OnMapLoadedCallback {
        final BaiduSelectLocationActivity outer;

        MapLoadedListener(BaiduSelectLocationActivity activity) {
            this.outer = activity;
        }

        @Override
        public void onMapLoaded() {
            // Registered first, so the positioning below is reported to onMapCenterChanged.
            this.outer.setupMapListeners();
            this.outer.baiduMap.setScaleControlPosition(new Point(20, 10));
            // A pending place is selected at once; a favourite only moves the map, so
            // selectedLatLng stays null until the map reports its centre.
            if (this.outer.pendingPosition != null) {
                this.outer.selectedLatLng = this.outer.pendingPosition.latLng;
                this.outer.moveToLocation(this.outer.pendingPosition.latLng, false);
            } else if (this.outer.currentFavorite != null) {
                this.outer.moveToLocation(this.outer.currentFavorite.location, false);
            } else {
                // Fall back to the default position from the string resources
                String latText = MyApp.getLocalizedString(R.string.default_latitude);
                String lngText = MyApp.getLocalizedString(R.string.default_longitude);
                String typeText = MyApp.getLocalizedString(R.string.default_location_type);
                String zoomText = MyApp.getLocalizedString(R.string.default_zoom);
                // Zoom stays 18 unless the resource is all digits: "16" gives 16, while "16.5" or
                // an empty text keep 18.
                int zoom = 18;
                if (TextChecks.isDigits(zoomText)) {
                    zoom = Integer.parseInt(zoomText);
                }
                StdLatLng latLng = new StdLatLng(Double.valueOf(latText), Double.valueOf(lngText), Integer.parseInt(typeText));
                // The default uses its own zoom, unlike moveToLocation, which keeps the current
                // one.
                this.outer.applyLocation(latLng, zoom, false);
            }
        }
    }

    private static class MapCenterListener implements BaiduMap.OnMapStatusChangeListener {
        final BaiduSelectLocationActivity outer;

        MapCenterListener(BaiduSelectLocationActivity activity) {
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

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // Called once a move ends; the new target becomes the selection and the shown text.
            GeoPoint center = new GeoPoint(status.target.latitude, status.target.longitude);
            this.outer.onMapCenterChanged(center);
        }
    }
}
