package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Sends every click and its view to the activity's onButtonClick.
 */
class SettingButtonClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingButtonClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onButtonClick(v);
    }
}
