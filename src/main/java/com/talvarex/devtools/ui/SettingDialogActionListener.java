package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

/**
 * Passes the dialog and the callback's int argument unchanged to onDialogAction.
 */
class SettingDialogActionListener implements u2ca_2 {
    private final SettingActivity activity;

    public SettingDialogActionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ॱ(If dialog, int which) {
        activity.onDialogAction(dialog, which);
    }
}
