package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.If.iF;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

/**
 * Binds the action object given at construction so onFieldDialogAction receives it alongside the
 * dialog and int argument.
 */
class SettingDialogFieldListener implements u2ca_2 {

    private final SettingActivity activity;
    private final iF              action;

    public SettingDialogFieldListener(SettingActivity activity, iF action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void ॱ(If dialog, int which) {
        activity.onFieldDialogAction(action, dialog, which);
    }
}
