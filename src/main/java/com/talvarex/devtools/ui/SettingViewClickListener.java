package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Forwards every click, with its view, to the activity's onViewClick.
 */
class SettingViewClickListener implements View.OnClickListener {

    private final SettingActivity activity;

    public SettingViewClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onViewClick(v);
    }
}
