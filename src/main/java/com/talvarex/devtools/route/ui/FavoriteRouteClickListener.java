package com.talvarex.devtools.route.ui;

import android.view.View;

/**
 * Holds one activity so view clicks reach onFavoriteClick with the clicked view.
 */
class FavoriteRouteClickListener implements View.OnClickListener {
    private final FavoriteRouteActivity activity;

    public FavoriteRouteClickListener(FavoriteRouteActivity favoriteRouteActivity) {
        this.activity = favoriteRouteActivity;
    }

    @Override
    public void onClick(View view) {
        FavoriteRouteActivity.onFavoriteClick(this.activity, view);
    }
}
