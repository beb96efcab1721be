package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingDialogStaticListener implements QMUIDialogAction.ActionListener {

    /**
     * Holds no state, so this single shared instance can be registered anywhere.
     */
    public static final SettingDialogStaticListener INSTANCE = new SettingDialogStaticListener();

    public SettingDialogStaticListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onStaticDialogAction(dialog, which);
    }
}
