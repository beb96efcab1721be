package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the action from construction so onFavoriteNameOk gets it together with the dialog
 * and int argument.
 */
class SettingFavoriteNameOkListener implements QMUIDialogAction.ActionListener {

    private final SettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder action;

    public SettingFavoriteNameOkListener(SettingActivity activity, QMUIDialog.EditTextDialogBuilder action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onFavoriteNameOk(action, dialog, which);
    }
}
