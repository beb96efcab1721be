package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class SettingDialogDismissListener implements u2ca_2 {

    /**
     * Holds no fields, so this instance can be reused instead of creating one per dialog.
     */
    public static final SettingDialogDismissListener INSTANCE = new SettingDialogDismissListener();

    public SettingDialogDismissListener() {
    }

    @Override
    public void ॱ(If dialog, int which) {
        SettingActivity.onStaticDialogDismiss(dialog, which);
    }

}
