package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Sends each click and its view to the activity's onActionClick.
 */
class SettingViewClickListener2 implements View.OnClickListener {

    private final SettingActivity activity;

    public SettingViewClickListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onActionClick(v);
    }
}
