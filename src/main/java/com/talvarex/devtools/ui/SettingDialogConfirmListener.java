package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class SettingDialogConfirmListener implements u2ca_2 {

    /**
     * Stateless; one shared instance forwards to the static onStaticDialogConfirm, no activity
     * reference held.
     */
    public static final SettingDialogConfirmListener INSTANCE = new SettingDialogConfirmListener();

    public SettingDialogConfirmListener() {
    }

    @Override
    public void ॱ(If dialog, int which) {
        SettingActivity.onStaticDialogConfirm(dialog, which);
    }
}
