package com.talvarex.devtools.route.ui;

import android.view.View;

/**
 * Holds one activity so clicks on any view it is attached to reach onSettingClick.
 */
class RouteSettingClickListener implements View.OnClickListener {
    private final RouteSettingActivity activity;

    public RouteSettingClickListener(RouteSettingActivity routeSettingActivity) {
        this.activity = routeSettingActivity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed on so the handler can tell which widget fired.
        RouteSettingActivity.onSettingClick(this.activity, view);
    }
}
