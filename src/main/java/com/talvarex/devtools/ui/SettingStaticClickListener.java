package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Holds an activity instance; each click goes to its onSettingItemClick.
 */
class SettingStaticClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingStaticClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSettingItemClick(v);
    }
}
