package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingCellFreqCancelAction implements QMUIDialogAction.ActionListener {

    /**
     * No fields, so one shared instance is enough for every cell interval dialog.
     */
    public static final RouteSettingCellFreqCancelAction instance = new RouteSettingCellFreqCancelAction();

    public RouteSettingCellFreqCancelAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteSettingActivity.onCellFreqCancel(dialog, index);
    }
}
