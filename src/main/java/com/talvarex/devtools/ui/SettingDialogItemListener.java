package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.If.iF;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

/**
 * Keeps the builder from construction; each callback hands it, the dialog and selectedIndex to
 * onItemDialogAction.
 */
class SettingDialogItemListener implements u2ca_2 {
    private final iF builder;
    private final SettingActivity activity;

    public SettingDialogItemListener(SettingActivity activity, iF builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void ॱ(If dialog, int selectedIndex) {
        this.activity.onItemDialogAction(this.builder, dialog, selectedIndex);
    }
}
