/*
 * When run, passes the tip dialog captured at construction to the static
 * MainActivity.dismissLicenseDialog, so no activity reference is kept.
 */
package com.talvarex.devtools.ui;

class MainDismissRunnable implements Runnable {
    private final com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog;

    public MainDismissRunnable(com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        MainActivity.dismissLicenseDialog(dialog);
    }
}
