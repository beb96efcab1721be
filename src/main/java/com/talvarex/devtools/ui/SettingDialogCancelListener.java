package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingDialogCancelListener implements QMUIDialogAction.ActionListener {

    /**
     * Shared stateless instance; the callback goes straight to static onStaticDialogCancel.
     */
    public static final SettingDialogCancelListener INSTANCE = new SettingDialogCancelListener();

    public SettingDialogCancelListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onStaticDialogCancel(dialog, which);
    }
}
