package com.talvarex.devtools.route.ui;

import android.view.View;

/**
 * Holds one activity so view clicks reach onEditClick with the clicked view.
 */
class RouteEditClickListener implements View.OnClickListener {
    private final RouteEditActivity activity;

    public RouteEditClickListener(RouteEditActivity routeEditActivity) {
        this.activity = routeEditActivity;
    }

    @Override
    public void onClick(View view) {
        RouteEditActivity.onEditClick(this.activity, view);
    }
}
