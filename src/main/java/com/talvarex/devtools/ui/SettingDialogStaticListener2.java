package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class SettingDialogStaticListener2 implements u2ca_2 {

    /**
     * Holds no fields, so this one instance can be shared; forwards to onStaticDialogShow.
     */
    public static final SettingDialogStaticListener2 INSTANCE = new SettingDialogStaticListener2();

    public SettingDialogStaticListener2() {
    }

    @Override
    public void ॱ(If dialog, int which) {
        SettingActivity.onStaticDialogShow(dialog, which);
    }
}
