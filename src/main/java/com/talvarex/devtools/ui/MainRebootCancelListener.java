/*
 * Forwards a QMUI dialog action's dialog and button index unchanged to the static
 * MainActivity.hideDialog, adding no logic, so any number of dialogs can share INSTANCE.
 */
package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MainRebootCancelListener implements QMUIDialogAction.ActionListener {
    /**
     * Stateless shared instance; callbacks go to the static MainActivity.hideDialog.
     */
    public static final MainRebootCancelListener INSTANCE = new MainRebootCancelListener();

    public MainRebootCancelListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        MainActivity.hideDialog(dialog, which);
    }
}
