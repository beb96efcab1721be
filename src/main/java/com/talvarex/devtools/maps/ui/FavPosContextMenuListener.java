/*
 * Builds context menus by calling the static FavPosActivity.buildContextMenu, so the listener
 * keeps no state of its own.
 */
package com.talvarex.devtools.maps.ui;

import android.view.ContextMenu;
import android.view.View;

class FavPosContextMenuListener implements View.OnCreateContextMenuListener {
    /**
     * This single shared instance can be registered on any number of views.
     */
    public static final FavPosContextMenuListener instance = new FavPosContextMenuListener();

    public FavPosContextMenuListener() {
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        FavPosActivity.buildContextMenu(contextMenu, view, menuInfo);
    }
}
