package com.talvarex.devtools.ui;

import android.view.View;

class SettingAppDetailClickListener implements View.OnClickListener {

    /**
     * Stateless, so one shared instance serves every view; clicks reach static onAppDetailClick.
     */
    public static final SettingAppDetailClickListener INSTANCE = new SettingAppDetailClickListener();

    public SettingAppDetailClickListener() {
    }

    @Override
    public void onClick(View v) {
        SettingActivity.onAppDetailClick(v);
    }
}
