/*
 * Routes every click on a registered view to BaiduSelectLocationActivity.onViewClicked, which
 * tells the views apart by the View it is passed.
 */
package com.talvarex.devtools.maps.ui;

import android.view.View;

/**
 * View.OnClickListener - 点击事件转发
 */
class SelectLocationClickListener implements View.OnClickListener {
    private final BaiduSelectLocationActivity activity;
    public SelectLocationClickListener(BaiduSelectLocationActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { activity.onViewClicked(v); }
}
