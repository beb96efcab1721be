/*
 * Relays a QMUI dialog button click to the static RouteSettingActivity.onWaitingTimeCancel,
 * passing the dialog and action index through unchanged.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingWaitingTimeCancelAction implements QMUIDialogAction.ActionListener {

    /**
     * Stateless, so this one instance can be attached to any number of dialogs.
     */
    public static final RouteSettingWaitingTimeCancelAction instance = new RouteSettingWaitingTimeCancelAction();

    public RouteSettingWaitingTimeCancelAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteSettingActivity.onWaitingTimeCancel(dialog, index);
    }

}
