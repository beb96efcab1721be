package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

/**
 * Passes the dialog and int argument unchanged to the activity's onDialogCancelled.
 */
class SettingDialogListener2 implements u2ca_2 {
    private final SettingActivity activity;

    public SettingDialogListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ॱ(If dialog, int which) {
        activity.onDialogCancelled(dialog, which);
    }
}
