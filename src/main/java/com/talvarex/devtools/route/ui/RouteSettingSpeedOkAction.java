/*
 * Forwards a QMUI dialog action click to the activity's onSpeedOk. The EditTextDialogBuilder is
 * captured at construction because the action callback supplies only the dialog and an index, so
 * the handler could not otherwise reach it.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingSpeedOkAction implements QMUIDialogAction.ActionListener {
    private final RouteSettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder callbackItem;

    public RouteSettingSpeedOkAction(RouteSettingActivity routeSettingActivity, QMUIDialog.EditTextDialogBuilder builder) {
        this.activity = routeSettingActivity;
        this.callbackItem = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        // Argument order is item, dialog, index, matching onSpeedOk.
        this.activity.onSpeedOk(this.callbackItem, dialog, i);
    }
}
