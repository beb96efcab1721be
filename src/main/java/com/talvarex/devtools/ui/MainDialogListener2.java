package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Forwards the dialog and int argument to the activity's instance method dismissDialog.
 */
class MainDialogListener2 implements QMUIDialogAction.ActionListener {
    private final MainActivity activity;

    public MainDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.dismissDialog(dialog, which);
    }
}
