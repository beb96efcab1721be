package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MainDialogStaticListener2 implements QMUIDialogAction.ActionListener {
    /**
     * Stateless shared instance; the callback goes to the static MainActivity.rebootDevice.
     */
    public static final MainDialogStaticListener2 INSTANCE = new MainDialogStaticListener2();

    public MainDialogStaticListener2() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        MainActivity.rebootDevice(dialog, which);
    }
}
