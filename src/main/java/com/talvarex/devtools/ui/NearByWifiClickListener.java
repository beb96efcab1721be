/*
 * Forwards every click on the view it listens to, with that view, to the activity's handleClick
 * method.
 */
package com.talvarex.devtools.ui;

import android.view.View;

class NearByWifiClickListener implements View.OnClickListener {

    private final NearByWIFIActivity activity;

    public NearByWifiClickListener(NearByWIFIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleClick(v);
    }
}
