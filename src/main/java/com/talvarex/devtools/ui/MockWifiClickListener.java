/*
 * Forwards every click on the view it listens to, with that view, to the activity's goBack.
 */
package com.talvarex.devtools.ui;

import android.view.View;

class MockWifiClickListener implements View.OnClickListener {

    private final MockWIFIActivity activity;

    public MockWifiClickListener(MockWIFIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack(v);
    }
}
