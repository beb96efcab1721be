package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingDialogDismissListener implements QMUIDialogAction.ActionListener {

    /**
     * Holds no fields, so this instance can be reused instead of creating one per dialog.
     */
    public static final SettingDialogDismissListener INSTANCE = new SettingDialogDismissListener();

    public SettingDialogDismissListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onStaticDialogDismiss(dialog, which);
    }

}
