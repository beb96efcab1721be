/*
 * Relays the OK click of a QMUI edit-text dialog to onWaitingTimeOk on the stored
 * RouteSettingActivity, together with the builder that created the dialog.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingWaitingTimeOkAction implements QMUIDialogAction.ActionListener {

    private final RouteSettingActivity activity;
    /**
     * Handed to onWaitingTimeOk alongside the dialog, so the handler gets the builder as well as
     * the dialog.
     */
    private final QMUIDialog.EditTextDialogBuilder item;

    public RouteSettingWaitingTimeOkAction(RouteSettingActivity activity, QMUIDialog.EditTextDialogBuilder item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        activity.onWaitingTimeOk(item, dialog, index);
    }
}
