/*
 * Forwards every click on the view it listens to, with that view, to the activity's goBack method.
 */
package com.talvarex.devtools.ui;

import android.view.View;

class MockCameraClickListener implements View.OnClickListener {
    private final MockCameraActivity activity;

    public MockCameraClickListener(MockCameraActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.goBack(v);
    }
}
