/*
 * Forwards each click, with its view, to SettingActivity's static onMockLocationClick; holds no
 * state, so one instance serves every view.
 */
package com.talvarex.devtools.ui;

import android.view.View;

class SettingMockLocationClickListener implements View.OnClickListener {

    public static final SettingMockLocationClickListener INSTANCE = new SettingMockLocationClickListener();

    public SettingMockLocationClickListener() {
    }

    @Override
    public void onClick(View v) {
        SettingActivity.onMockLocationClick(v);
    }
}
