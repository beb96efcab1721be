/*
 * When run, passes the tip dialog captured at construction to the static
 * MainActivity.dismissActivationDialog, so no activity reference is kept.
 */
package com.talvarex.devtools.ui;

class MainDismissTask implements Runnable {
    private final com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog;

    public MainDismissTask(com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        MainActivity.dismissActivationDialog(dialog);
    }
}
