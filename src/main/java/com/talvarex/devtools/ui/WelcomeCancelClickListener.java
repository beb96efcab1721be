/*
 * Binds an AlertDialog at construction so that each click hands both that dialog and the clicked
 * view to the activity's onCancelClicked.
 */
package com.talvarex.devtools.ui;

import android.app.AlertDialog;
import android.view.View;

class WelcomeCancelClickListener implements View.OnClickListener {
    private final WelcomeActivity activity;
    private final AlertDialog     dialog;

    public WelcomeCancelClickListener(WelcomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.onCancelClicked(this.dialog, v);
    }
}
