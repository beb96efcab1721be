package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class MainDialogStaticListener2 implements u2ca_2 {
    /**
     * Stateless shared instance; the callback goes to the static MainActivity.rebootDevice.
     */
    public static final MainDialogStaticListener2 INSTANCE = new MainDialogStaticListener2();

    public MainDialogStaticListener2() {
    }

    @Override
    public void ॱ(If dialog, int which) {
        MainActivity.rebootDevice(dialog, which);
    }
}
