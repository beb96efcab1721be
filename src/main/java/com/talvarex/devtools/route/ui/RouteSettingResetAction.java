package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingResetAction implements QMUIDialogAction.ActionListener {

    /**
     * No fields, so one shared instance is enough for all reset callbacks.
     */
    public static final RouteSettingResetAction instance = new RouteSettingResetAction();

    public RouteSettingResetAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteSettingActivity.handleReset(dialog, index);
    }
}
