/*
 * Edits a two-point route and saves it as a favourite route, as an app's route, or as both.
 * initData reads the intent: a favourite id loads that entity, otherwise a package name loads that
 * app's stored route, and either one fills addresses and points from the route's data file.
 * Tapping start or end opens the map picker for a result. onActivityResult stores the point at
 * index picking and starts an address lookup, whose listener writes the found name into
 * addresses[picking] and updates that side's label. Each save writes a fresh data file and deletes
 * the entity's old one before storing the entity.
 */
package com.talvarex.devtools.route.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.settings.AddressLookup;
import app.settings.AppRouteInfoEntity;
import app.settings.FavoriteRouteEntity;
import app.settings.Listenable;
import app.settings.NamedLatLng;
import app.settings.StdLatLng;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.talvarex.devtools.maps.ui.BaiduSelectLocationActivity;
import com.velsanor.stone.base.BaseAct;
import com.velsanor.stone.db.dao.AppRouteInfoEntityDao;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.List;

/**
 * Edits a route: its start and end are places picked on the map, each named by the address found
 * there, and it is saved as a favourite route and/or as an app's route. It edits the favourite
 * route or the app's route that its intent names, else a new one. A route's two positions are kept
 * in its data file, one "latitude,longitude,cs" line each.
 */
public class RouteEditActivity extends BaseAct {

    /** The extra naming the id of the favourite route to edit. */
    public static final String EXTRA_FAVORITE_ID = "favoriteId";
    /**
     * Request code for the map picker, checked in onActivityResult.
     */
    static final int PICK_PLACE = 1;

    /** The app whose route is saved; null until one is picked. */
    private String pkgName;
    /** The favourite route that saving as a favourite updates; null until saved. */
    private FavoriteRouteEntity favorite;
    /** The start [0] and end [1]: their positions and the names of their addresses. */
    private final StdLatLng[] points = new StdLatLng[2];
    /**
     * An entry may be null or empty; addressText then shows the hint string.
     */
    private final String[] addresses = new String[2];
    /** The side whose place is being picked: 0 the start, 1 the end. */
    private int picking;
    /**
     * labels and hints share the index of points: 0 for the start, 1 for the end.
     */
    private final TextView[] labels = new TextView[2];
    private final View[] hints = new View[2];
    /**
     * Created in setupViews; onActivityResult uses it for every picked place.
     */
    private Listenable addressLookup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_edit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // May be null; saving as an app route then asks for an app first.
        pkgName = getIntent().getStringExtra(RouteSettingActivity.EXTRA_PKG_NAME);
        // -1 means no favourite id was given.
        long favoriteId = getIntent().getLongExtra(EXTRA_FAVORITE_ID, -1);
        if (favoriteId != -1) {
            // Setting favorite makes later favourite saves update this entity instead of creating
            // a new one.
            favorite = FavoriteRouteActivity.favoriteDao().load(favoriteId);
            loadRoute(favorite.getStartAddress(), favorite.getEndAddress(), favorite.getDataPath());
        } else if (pkgName != null) {
            AppRouteInfoEntity route = routeOf(pkgName);
            // When the app has no stored route, both sides stay empty until they are picked.
            if (route != null) {
                loadRoute(route.getStartAddress(), route.getEndAddress(), route.getDataPath());
            }
        }
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        labels[0] = (TextView) findView(R.id.route_edit_start_address);
        labels[1] = (TextView) findView(R.id.route_edit_end_address);
        hints[0] = findView(R.id.route_edit_start_hint);
        hints[1] = findView(R.id.route_edit_end_hint);
        // A side that already has a position shows its address text and hides its hint.
        for (int side = 0; side < 2; side++) {
            if (points[side] != null) {
                hints[side].setVisibility(View.GONE);
                labels[side].setText(addressText(this, addresses[side]));
            }
        }
        RouteEditClickListener listener = new RouteEditClickListener(this);
        findView(R.id.route_edit_start).setOnClickListener(listener);
        findView(R.id.route_edit_end).setOnClickListener(listener);
        findView(R.id.route_edit_save_favorite).setOnClickListener(listener);
        findView(R.id.route_edit_save_app).setOnClickListener(listener);
        // The listener reads picking when the address arrives, so the name goes to the side picked
        // last.
        addressLookup = new AddressLookup(this);
        addressLookup.addListener(new AddressFoundListener(this));
    }

    private static AppRouteInfoEntity routeOf(String pkgName) {
        // unique() gives null when no route matches the package.
        return RouteActivity.routeDao().queryBuilder().where(AppRouteInfoEntityDao.Properties.pkgName.eq(pkgName)).unique();
    }

    /** An address as shown: its name, or the string for a place without one. */
    static String addressText(Context context, String address) {
        // For example, null or "" gives the address_hint string, and "Main St" stays "Main St".
        return TextUtils.isEmpty(address) ? context.getString(R.string.address_hint) : address;
    }

    /**
     * The addresses are set even when the file cannot be read; the points then stay null.
     */
    private void loadRoute(String start, String end, String dataPath) {
        addresses[0] = start;
        addresses[1] = end;
        StdLatLng[] route = readRoute(dataPath);
        points[0] = route[0];
        points[1] = route[1];
    }

    /** A route's start and end from its data file; nulls when the file is gone. */
    static StdLatLng[] readRoute(String dataPath) {
        // Both entries start as null and stay null for any line that is not read.
        StdLatLng[] route = new StdLatLng[2];
        if (dataPath == null) {
            return route;
        }
        try (BufferedReader in = new BufferedReader(new FileReader(dataPath))) {
            for (int i = 0; i < 2; i++) {
                // Each line is "lat,lng,cs", e.g. "39.9,116.4,1" becomes StdLatLng(39.9, 116.4,
                // 1).
                String[] parts = in.readLine().split(",");
                route[i] = new StdLatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Integer.parseInt(parts[2]));
            }
        } catch (IOException e) {
            // Its places are picked again.
        }
        return route;
    }

    /** Writes the start and end to a new data file and gives its path. */
    private String writeRoute() {
        try {
            // Files live under the app's files dir in "routes"; mkdirs does nothing when the
            // folder already exists.
            File dir = new File(getFilesDir(), "routes");
            dir.mkdirs();
            // createTempFile picks a name that does not exist yet, so a new route never overwrites
            // an old file; callers delete the old file themselves.
            File file = File.createTempFile("route", ".txt", dir);
            try (Writer out = new FileWriter(file)) {
                for (StdLatLng point : points) {
                    // Writes the same format readRoute parses. The save paths reach here only
                    // after onEditClick has checked that both points are set.
                    out.write(point.latitude + "," + point.longitude + "," + point.cs + "\n");
                }
            }
            return file.getPath();
        } catch (IOException e) {
            // An I/O failure is rethrown unchecked and leaves the entity unsaved.
            throw new UncheckedIOException(e);
        }
    }

    static void deleteRoute(String dataPath) {
        if (dataPath != null) {
            // The result of delete is not checked.
            new File(dataPath).delete();
        }
    }

    /*
     * 在地图上选中的位置: 记下它, 再查它的地址名
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the side's point unchanged.
        if (requestCode == PICK_PLACE && resultCode == RESULT_OK) {
            StdLatLng place = BaiduSelectLocationActivity.readPlace(data).latLng;
            // The point is stored right away; its name arrives later from the lookup, and the
            // label stays as it was until then.
            points[picking] = place;
            addressLookup.setSource(place);
            addressLookup.start();
        }
    }

    /*
     * 点击: 起点或终点打开地图选点 (在已选的位置上), 两个按钮保存路线
     */
    static void onEditClick(RouteEditActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.route_edit_start || id == R.id.route_edit_end) {
            // Side 0 is the start, side 1 the end; picking records it for the result and the
            // lookup.
            int side = id == R.id.route_edit_start ? 0 : 1;
            activity.picking = side;
            Intent pick = new Intent(activity, BaiduSelectLocationActivity.class);
            // When a place is already set, the map opens on it.
            if (activity.points[side] != null) {
                BaiduSelectLocationActivity.putPlace(pick, activity.addresses[side], activity.points[side]);
            }
            activity.startActivityForResult(pick, PICK_PLACE);
        } else if (activity.points[0] == null || activity.points[1] == null) {
            Toast.makeText(activity, R.string.route_need_places, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.route_edit_save_favorite) {
            activity.saveFavorite();
        } else if (activity.pkgName != null) {
            activity.saveAppRoute();
        } else {
            activity.pickApp();
        }
    }

    private void saveFavorite() {
        long now = System.currentTimeMillis();
        // A new favourite gets a default name made from the two address texts and a creation time.
        if (favorite == null) {
            favorite = new FavoriteRouteEntity();
            favorite.setName(getString(R.string.route_detail, addressText(this, addresses[0]), addressText(this, addresses[1])));
            favorite.setCreatedAt(now);
        } else {
            // An existing favourite keeps its name and createdAt; its old data file is deleted
            // before the new one is written.
            deleteRoute(favorite.getDataPath());
        }
        favorite.setStartAddress(addresses[0]);
        // The coordinates are also stored on the entity as strings, besides the data file.
        favorite.setStartLatitude(String.valueOf(points[0].latitude));
        favorite.setStartLongitude(String.valueOf(points[0].longitude));
        favorite.setEndAddress(addresses[1]);
        favorite.setEndLatitude(String.valueOf(points[1].latitude));
        favorite.setEndLongitude(String.valueOf(points[1].longitude));
        favorite.setUpdatedAt(now);
        favorite.setDataPath(writeRoute());
        // save covers both the new and the existing entity.
        FavoriteRouteActivity.favoriteDao().save(favorite);
        Toast.makeText(this, R.string.route_saved, Toast.LENGTH_SHORT).show();
    }

    private void saveAppRoute() {
        long now = System.currentTimeMillis();
        // Looked up by package on every save, so an app that already has a route gets it updated
        // rather than a second one.
        AppRouteInfoEntity route = routeOf(pkgName);
        if (route == null) {
            route = new AppRouteInfoEntity();
            route.setPkgName(pkgName);
            route.setCreatedAt(now);
            // Defaults are applied only to a newly created route.
            RouteSettingActivity.applyDefaults(route);
        } else {
            deleteRoute(route.getDataPath());
        }
        route.setStartAddress(addresses[0]);
        route.setEndAddress(addresses[1]);
        route.setDataPath(writeRoute());
        route.setUpdatedAt(now);
        RouteActivity.routeDao().save(route);
        Toast.makeText(this, R.string.route_saved, Toast.LENGTH_SHORT).show();
    }

    /*
     * 选择路线所属的应用 (可启动的应用), 再保存
     */
    private void pickApp() {
        // Only apps with a launcher activity are offered.
        List<ResolveInfo> apps = getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        CharSequence[] names = new CharSequence[apps.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).loadLabel(getPackageManager());
        }
        new QMUIDialog.CheckableDialogBuilder(this).setTitle(R.string.route_pick_app)
                .addItems(names, (dialog, which) -> {
                    dialog.dismiss();
                    // Setting pkgName means later app saves go straight to saveAppRoute without
                    // asking again.
                    pkgName = apps.get(which).activityInfo.packageName;
                    saveAppRoute();
                })
                .create(R.style.DialogStyle).show();
    }

    /**
     * These four helpers serve AddressFoundListener; each one reads picking when it is called.
     */
    static TextView pickedLabel(RouteEditActivity activity) {
        return activity.labels[activity.picking];
    }

    static View pickedHint(RouteEditActivity activity) {
        return activity.hints[activity.picking];
    }

    static String pickedAddress(RouteEditActivity activity) {
        return activity.addresses[activity.picking];
    }

    static void setPickedAddress(RouteEditActivity activity, String name) {
        activity.addresses[activity.picking] = name;
    }

    /**
     * Receives the lookup's results and applies each one to the side being picked.
     */
    private static class AddressFoundListener implements Listenable.Listener {
        final RouteEditActivity activity;

        AddressFoundListener(RouteEditActivity activity) {
            this.activity = activity;
        }

        /**
         * address.getName() goes to setPickedAddress before the view and label below are updated.
         */
        @Override
        public void onEvent(NamedLatLng address) {
            RouteEditActivity.setPickedAddress(this.activity, address.getName());
            RouteEditActivity.pickedHint(this.activity).setVisibility(View.GONE);
            // When pickedAddress gives null or an empty string, the address hint is shown instead.
            RouteEditActivity.pickedLabel(this.activity).setText(TextUtils.isEmpty(RouteEditActivity.pickedAddress(this.activity)) ? this.activity.getString(R.string.address_hint) : RouteEditActivity.pickedAddress(this.activity));
        }
    }
}
