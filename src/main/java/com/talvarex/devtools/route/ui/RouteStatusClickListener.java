package com.talvarex.devtools.route.ui;

import android.view.View;

/**
 * Holds one activity so view clicks reach onStatusClick with the clicked view.
 */
class RouteStatusClickListener implements View.OnClickListener {
    private final RouteStatusActivity activity;

    public RouteStatusClickListener(RouteStatusActivity routeStatusActivity) {
        this.activity = routeStatusActivity;
    }

    @Override
    public void onClick(View view) {
        RouteStatusActivity.onStatusClick(this.activity, view);
    }
}
