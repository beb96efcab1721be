package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingDialogStaticListener2 implements QMUIDialogAction.ActionListener {

    /**
     * Holds no fields, so this one instance can be shared; forwards to onStaticDialogShow.
     */
    public static final SettingDialogStaticListener2 INSTANCE = new SettingDialogStaticListener2();

    public SettingDialogStaticListener2() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onStaticDialogShow(dialog, which);
    }
}
