package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Sends every click and its view to the activity's onFavoriteNameClick.
 */
class SettingFavoriteNameClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingFavoriteNameClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onFavoriteNameClick(v);
    }
}
