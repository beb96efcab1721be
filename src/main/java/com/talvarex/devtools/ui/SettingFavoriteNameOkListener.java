package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the builder from construction so onFavoriteNameOk gets it together with the dialog
 * and int argument.
 */
class SettingFavoriteNameOkListener implements QMUIDialogAction.ActionListener {

    private final SettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder builder;

    public SettingFavoriteNameOkListener(SettingActivity activity, QMUIDialog.EditTextDialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onFavoriteNameOk(builder, dialog, which);
    }
}
