package com.talvarex.devtools.ui;

import android.view.View;

class SettingViewStaticClickListener implements View.OnClickListener {

    /**
     * Stateless, so one shared instance serves every view; clicks reach static onStaticViewClick.
     */
    public static final SettingViewStaticClickListener INSTANCE = new SettingViewStaticClickListener();

    public SettingViewStaticClickListener() {
    }

    @Override
    public void onClick(View v) {
        SettingActivity.onStaticViewClick(v);
    }
}
