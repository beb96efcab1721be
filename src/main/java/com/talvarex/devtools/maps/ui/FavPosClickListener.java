/*
 * Forwards each view click to FavPosActivity.onViewClicked with the clicked view, so the activity
 * can tell which view fired.
 */
package com.talvarex.devtools.maps.ui;

import android.view.View;

/**
 * View.OnClickListener - 点击事件转发
 */
class FavPosClickListener implements View.OnClickListener {
    private final FavPosActivity activity;
    public FavPosClickListener(FavPosActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { activity.onViewClicked(v); }
}
