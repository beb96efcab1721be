package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Sends every click and its view to the activity's onSystemClick.
 */
class SettingClickListener22 implements View.OnClickListener {

    private final SettingActivity activity;

    public SettingClickListener22(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSystemClick(v);
    }
}
