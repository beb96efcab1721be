package com.talvarex.devtools.route.ui;

import android.content.DialogInterface;

class RouteSettingDialogClickListener2 implements DialogInterface.OnClickListener {

    private final RouteSettingActivity activity;

    public RouteSettingDialogClickListener2(RouteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike the cancel listener, this calls an instance method on the held activity.
        this.activity.onDialogClick(dialog, which);
    }
}
