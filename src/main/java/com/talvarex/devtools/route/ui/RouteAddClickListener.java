package com.talvarex.devtools.route.ui;

import android.view.View;

/**
 * Holds one activity so view clicks reach onAddClick with the clicked view.
 */
class RouteAddClickListener implements View.OnClickListener {
    private final RouteActivity activity;

    public RouteAddClickListener(RouteActivity routeActivity) {
        this.activity = routeActivity;
    }

    @Override
    public void onClick(View view) {
        RouteActivity.onAddClick(this.activity, view);
    }
}
