package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingDialogStaticListener3 implements QMUIDialogAction.ActionListener {

    /**
     * Stateless shared instance; the dialog and index go to static onStaticDialogCancelAll.
     */
    public static final SettingDialogStaticListener3 INSTANCE = new SettingDialogStaticListener3();

    public SettingDialogStaticListener3() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        SettingActivity.onStaticDialogCancelAll(dialog, index);
    }
}
