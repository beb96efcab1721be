/*
 * A platform DialogInterface click, with the dialog and the pressed button's index, goes to the
 * static onChoiceConfirmed along with the activity captured when the listener was built.
 */
package com.talvarex.devtools.route.ui;

import android.content.DialogInterface;

/**
 * Adapts a platform dialog click to onChoiceConfirmed for one activity.
 */
class RouteSettingChoiceOkListener implements DialogInterface.OnClickListener {
    private final RouteSettingActivity activity;

    public RouteSettingChoiceOkListener(RouteSettingActivity routeSettingActivity) {
        this.activity = routeSettingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        RouteSettingActivity.onChoiceConfirmed(this.activity, dialogInterface, i);
    }
}
