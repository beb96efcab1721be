package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca;

/**
 * Binds a builder item to the activity when created, so each dialog action is handled with the
 * item it was built with.
 */
class RouteSettingDialogListener implements u2ca.u2ca_2 {
    private final RouteSettingActivity activity;
    private final If.iF callbackItem;

    public RouteSettingDialogListener(RouteSettingActivity routeSettingActivity, If.iF builder) {
        this.activity = routeSettingActivity;
        this.callbackItem = builder;
    }

    @Override
    public void ॱ(If dialog, int i) {
        // Argument order is item, dialog, index, matching handleSettingDialogAction.
        this.activity.handleSettingDialogAction(this.callbackItem, dialog, i);
    }
}
