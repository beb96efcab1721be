/*
 * Relays a QMUI dialog button click to the static RouteSettingActivity.onSpeedCancel with the
 * dialog and action index unchanged.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingSpeedCancelAction implements QMUIDialogAction.ActionListener {

    /**
     * Holds no fields of its own, so one shared instance serves every such dialog.
     */
    public static final RouteSettingSpeedCancelAction instance = new RouteSettingSpeedCancelAction();

    public RouteSettingSpeedCancelAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteSettingActivity.onSpeedCancel(dialog, index);
    }
}
