package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the builder from construction so onWaitingTimeOk gets it together with the dialog and
 * int argument.
 */
class SettingWaitingTimeOkListener implements QMUIDialogAction.ActionListener {

    private final SettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder builder;

    public SettingWaitingTimeOkListener(SettingActivity activity, QMUIDialog.EditTextDialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onWaitingTimeOk(builder, dialog, which);
    }
}
