/*
 * Turns a click on a route row into a call to the static RouteActivity.onRouteClick with the
 * stored activity and the clicked view.
 */
package com.talvarex.devtools.route.ui;

import android.view.View;

class RouteRowClickListener implements View.OnClickListener {

    private final RouteActivity activity;

    public RouteRowClickListener(RouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RouteActivity.onRouteClick(activity, view);
    }
}
