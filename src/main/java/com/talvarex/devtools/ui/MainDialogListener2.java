package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

/**
 * Forwards the dialog and int argument to the activity's instance method dismissDialog.
 */
class MainDialogListener2 implements u2ca_2 {
    private final MainActivity activity;

    public MainDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ॱ(If dialog, int which) {
        activity.dismissDialog(dialog, which);
    }
}
