package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.If.iF;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

/**
 * Binds the action from construction so onPrefDialogAction gets it together with the dialog and
 * int argument.
 */
class SettingDialogFieldListener3 implements u2ca_2 {

    private final SettingActivity activity;
    private final iF              action;

    public SettingDialogFieldListener3(SettingActivity activity, iF action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void ॱ(If dialog, int which) {
        activity.onPrefDialogAction(action, dialog, which);
    }
}
