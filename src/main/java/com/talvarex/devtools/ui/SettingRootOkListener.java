package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingRootOkListener implements QMUIDialogAction.ActionListener {

    /**
     * Stateless; one shared instance forwards to the static onRootOk, no activity
     * reference held.
     */
    public static final SettingRootOkListener INSTANCE = new SettingRootOkListener();

    public SettingRootOkListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onRootOk(dialog, which);
    }
}
