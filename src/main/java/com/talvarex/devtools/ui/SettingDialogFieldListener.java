package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the action object given at construction so onFieldDialogAction receives it alongside the
 * dialog and int argument.
 */
class SettingDialogFieldListener implements QMUIDialogAction.ActionListener {

    private final SettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder action;

    public SettingDialogFieldListener(SettingActivity activity, QMUIDialog.EditTextDialogBuilder action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onFieldDialogAction(action, dialog, which);
    }
}
