package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class SettingDialogStaticListener implements u2ca_2 {

    /**
     * Holds no state, so this single shared instance can be registered anywhere.
     */
    public static final SettingDialogStaticListener INSTANCE = new SettingDialogStaticListener();

    public SettingDialogStaticListener() {
    }

    @Override
    public void ॱ(If dialog, int which) {
        SettingActivity.onStaticDialogAction(dialog, which);
    }
}
