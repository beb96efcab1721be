package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the action object given at construction so onSpeedOk receives it alongside the
 * dialog and int argument.
 */
class SettingSpeedOkListener implements QMUIDialogAction.ActionListener {

    private final SettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder action;

    public SettingSpeedOkListener(SettingActivity activity, QMUIDialog.EditTextDialogBuilder action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onSpeedOk(action, dialog, which);
    }
}
