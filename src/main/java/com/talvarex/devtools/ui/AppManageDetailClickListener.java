/*
 * Forwards each click on the view it is registered with to the activity's closeScreen, passing the
 * clicked view through.
 */
package com.talvarex.devtools.ui;

import android.view.View;

class AppManageDetailClickListener implements View.OnClickListener {
    private final AppManageDetailActivity activity;

    public AppManageDetailClickListener(AppManageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeScreen(v);
    }
}
