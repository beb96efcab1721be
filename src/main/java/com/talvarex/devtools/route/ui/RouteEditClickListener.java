package com.talvarex.devtools.route.ui;

import android.view.View;

/**
 * Holds one activity so view clicks reach access$2200 with the clicked view.
 */
class RouteEditClickListener implements View.OnClickListener {
    private final RouteEditActivity activity;

    public RouteEditClickListener(RouteEditActivity routeEditActivity) {
        this.activity = routeEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RouteEditActivity.access$2200(this.activity, view);
    }
}
