package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class SettingDialogCancelListener implements u2ca_2 {

    /**
     * Shared stateless instance; the callback goes straight to static onStaticDialogCancel.
     */
    public static final SettingDialogCancelListener INSTANCE = new SettingDialogCancelListener();

    public SettingDialogCancelListener() {
    }

    @Override
    public void ॱ(If dialog, int which) {
        SettingActivity.onStaticDialogCancel(dialog, which);
    }
}
