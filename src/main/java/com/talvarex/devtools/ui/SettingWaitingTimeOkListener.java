package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the action from construction so onWaitingTimeOk gets it together with the dialog and
 * int argument.
 */
class SettingWaitingTimeOkListener implements QMUIDialogAction.ActionListener {

    private final SettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder action;

    public SettingWaitingTimeOkListener(SettingActivity activity, QMUIDialog.EditTextDialogBuilder action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onWaitingTimeOk(action, dialog, which);
    }
}
