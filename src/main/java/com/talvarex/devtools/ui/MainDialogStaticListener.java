package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class MainDialogStaticListener implements u2ca_2 {
    /**
     * Stateless shared instance; callbacks go to the static MainActivity.hideDialog.
     */
    public static final MainDialogStaticListener INSTANCE = new MainDialogStaticListener();

    public MainDialogStaticListener() {
    }

    @Override
    public void ॱ(If dialog, int which) {
        MainActivity.hideDialog(dialog, which);
    }
}
