package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class SettingDialogStaticListener3 implements u2ca_2 {

    /**
     * Stateless shared instance; the dialog and index go to static onStaticDialogCancelAll.
     */
    public static final SettingDialogStaticListener3 INSTANCE = new SettingDialogStaticListener3();

    public SettingDialogStaticListener3() {
    }

    @Override
    public void ॱ(If dialog, int index) {
        SettingActivity.onStaticDialogCancelAll(dialog, index);
    }
}
