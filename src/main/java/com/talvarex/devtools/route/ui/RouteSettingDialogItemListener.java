package com.talvarex.devtools.route.ui;

import android.content.DialogInterface;

/**
 * Adapts a platform dialog click to access$1700 for one activity.
 */
class RouteSettingDialogItemListener implements DialogInterface.OnClickListener {
    private final RouteSettingActivity activity;

    public RouteSettingDialogItemListener(RouteSettingActivity routeSettingActivity) {
        this.activity = routeSettingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        RouteSettingActivity.access$1700(this.activity, dialogInterface, i);
    }
}
