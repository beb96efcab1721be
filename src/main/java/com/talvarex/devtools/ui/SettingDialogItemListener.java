package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Keeps the builder from construction; each callback hands it, the dialog and selectedIndex to
 * onItemDialogAction.
 */
class SettingDialogItemListener implements QMUIDialogAction.ActionListener {
    private final QMUIDialog.CheckableDialogBuilder builder;
    private final SettingActivity activity;

    public SettingDialogItemListener(SettingActivity activity, QMUIDialog.CheckableDialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int selectedIndex) {
        this.activity.onItemDialogAction(this.builder, dialog, selectedIndex);
    }
}
