package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the builder given at construction so onSpeedOk receives it alongside the
 * dialog and int argument.
 */
class SettingSpeedOkListener implements QMUIDialogAction.ActionListener {

    private final SettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder builder;

    public SettingSpeedOkListener(SettingActivity activity, QMUIDialog.EditTextDialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onSpeedOk(builder, dialog, which);
    }
}
