/*
 * Keeps the checkbox and dialog from construction; each click passes them with the clicked view to
 * the static WelcomeActivity.onConfirmClicked, so no activity reference is held.
 */
package com.talvarex.devtools.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

class WelcomeConfirmClickListener implements View.OnClickListener {

    private final CheckBox checkBox;
    private final AlertDialog dialog;

    public WelcomeConfirmClickListener(CheckBox checkBox, AlertDialog dialog) {
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WelcomeActivity.onConfirmClicked(checkBox, dialog, v);
    }
}
