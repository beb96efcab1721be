/*
 * Shows the apps that have their own mocked location as rows inflated into a ViewGroup. setupViews
 * starts a LoadAppsTask bound to this activity. showApps clears the rows and rebuilds them from
 * the list it is given, so a second call replaces the rows rather than adding to them. Tapping a
 * row opens AppManageDetailActivity for that row's package.
 */
package com.talvarex.devtools.mloc.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.LoadAppsTask;
import app.settings.MockLocationModel;

import com.talvarex.devtools.R;
import com.talvarex.devtools.ui.AppManageDetailActivity;
import com.velsanor.stone.base.BaseAct;

import java.util.List;

/**
 * Lists the apps that have their own mocked location; a click opens the app's management page.
 */
public class SpecMockLocActivity extends BaseAct {
    /** Loads the apps off the main thread. */
    LoadAppsTask task;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spec_mock_loc;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // A new task is created and started each time setupViews runs.
        task = new LoadAppsTask(this);
        task.execute();
    }

    /*
     * 显示加载到的应用及其位置
     */
    public void showApps(List<MockLocationModel> apps) {
        ViewGroup list = (ViewGroup) findView(R.id.mloc_list);
        // Clearing first makes each call show exactly the given apps.
        list.removeAllViews();
        findView(R.id.mloc_empty).setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        for (MockLocationModel app : apps) {
            // With attachToRoot false the row gets the list's layout params but is added only
            // once, by addView below.
            View row = getLayoutInflater().inflate(R.layout.item_mock_location, list, false);
            ((ImageView) row.findViewById(R.id.mloc_icon)).setImageDrawable(app.getIcon());
            ((TextView) row.findViewById(R.id.mloc_label)).setText(app.getLabel());
            // With no LatLng the detail line falls back to the package name; otherwise mloc_detail
            // is formatted with latitude, longitude and suffix.
            String detail = app.getLatLng() == null ? app.getPackageName()
                    : getString(R.string.mloc_detail, app.getLatLng().latitude, app.getLatLng().longitude, app.getSuffix());
            ((TextView) row.findViewById(R.id.mloc_detail)).setText(detail);
            // Copied into a local so the click lambda keeps this row's package.
            String pkgName = app.getPackageName();
            row.setOnClickListener(view -> AppManageDetailActivity.start(this, pkgName));
            list.addView(row);
        }
    }
}
