package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Keeps the builder from construction; each callback hands it, the dialog and selectedIndex to
 * onDoneModeOk.
 */
class SettingDoneModeOkListener implements QMUIDialogAction.ActionListener {
    private final QMUIDialog.CheckableDialogBuilder builder;
    private final SettingActivity activity;

    public SettingDoneModeOkListener(SettingActivity activity, QMUIDialog.CheckableDialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int selectedIndex) {
        this.activity.onDoneModeOk(this.builder, dialog, selectedIndex);
    }
}
