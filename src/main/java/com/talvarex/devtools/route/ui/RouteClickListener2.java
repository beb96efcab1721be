package com.talvarex.devtools.route.ui;

import android.view.View;

class RouteClickListener2 implements View.OnClickListener {

    private final RouteActivity activity;

    public RouteClickListener2(RouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The static handler receives the held activity along with the clicked view.
        RouteActivity.onViewClick(activity, view);
    }
}
