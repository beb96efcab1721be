/*
 * Forwards a QMUI dialog's confirm action, with its dialog and button index, to the static
 * MainActivity.rebootDevice; the public constructor still allows instances beside INSTANCE.
 */
package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MainRebootConfirmListener implements QMUIDialogAction.ActionListener {
    /**
     * Stateless shared instance; the callback goes to the static MainActivity.rebootDevice.
     */
    public static final MainRebootConfirmListener INSTANCE = new MainRebootConfirmListener();

    public MainRebootConfirmListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        MainActivity.rebootDevice(dialog, which);
    }
}
