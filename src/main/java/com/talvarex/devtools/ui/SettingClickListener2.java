package com.talvarex.devtools.ui;

import android.view.View;

class SettingClickListener2 implements View.OnClickListener {

    /**
     * Stateless, so one shared instance can serve every view it is set on.
     */
    public static final SettingClickListener2 INSTANCE = new SettingClickListener2();

    public SettingClickListener2() {
    }

    @Override
    public void onClick(View v) {
        SettingActivity.onStaticClick(v);
    }
}
