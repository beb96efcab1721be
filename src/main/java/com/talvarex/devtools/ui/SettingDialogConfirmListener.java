package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingDialogConfirmListener implements QMUIDialogAction.ActionListener {

    /**
     * Stateless; one shared instance forwards to the static onStaticDialogConfirm, no activity
     * reference held.
     */
    public static final SettingDialogConfirmListener INSTANCE = new SettingDialogConfirmListener();

    public SettingDialogConfirmListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onStaticDialogConfirm(dialog, which);
    }
}
