/*
 * Shows the stored favourite positions in a plain list and lets the user open, rename or delete
 * them. onResume reloads the favorites field from FavoritePositionRepository and refills the
 * adapter in the same order, so row i always shows favorites.get(i). Item clicks and context-menu
 * choices both rely on that order to find their entity by list position. The rename and delete
 * dialogs write to the repository and then call showFavorites to rebuild the list.
 */
package com.talvarex.devtools.maps.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.settings.FavoritePositionEntity;
import app.settings.FavoritePositionRepository;
import app.settings.StdLatLng;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

import java.util.Collections;
import java.util.List;

/**
 * Lists the favourite positions: a tap opens the map on one, a long press offers to rename or
 * delete it, and the button above picks a new one on the map.
 */
public class FavPosActivity extends BaseAct implements AdapterView.OnItemClickListener {
    /**
     * Context-menu item ids. onContextItemSelected checks only for MENU_RENAME and treats any
     * other id as delete.
     */
    private static final int MENU_RENAME = 1;
    private static final int MENU_DELETE = 2;

    /**
     * Holds FavoritePositionEntity objects. It starts as an empty list rather than null, so an
     * index lookup before the first onResume fails on bounds instead of on null.
     */
    private List favorites = Collections.emptyList();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fav_pos;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        findView(R.id.fav_add).setOnClickListener(new FavPosClickListener(this));
        // Starts empty; showFavorites fills it on every onResume.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = (ListView) findView(R.id.fav_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        list.setOnCreateContextMenuListener(FavPosContextMenuListener.instance);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in setupViews picks up favourites added or changed on the map
        // screen once the user comes back.
        showFavorites();
    }

    private void showFavorites() {
        // Replaces the whole list. The adapter is cleared and refilled below in the same order,
        // which keeps positions aligned.
        favorites = FavoritePositionRepository.loadFavoritePositions();
        adapter.clear();
        for (Object favorite : favorites) {
            FavoritePositionEntity page = (FavoritePositionEntity) favorite;
            // Each row has two lines: the name, then the stored lat and lng strings, e.g.
            // "Home\n39.9, 116.4".
            adapter.add(page.getName() + "\n" + page.getLat() + ", " + page.getLng());
        }
        // The empty view shows only when the repository returned no favourites.
        findView(R.id.fav_empty).setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void onViewClicked(View view) {
        // No place is put on the intent, so the map opens with nothing chosen.
        startActivity(new Intent(this, BaiduSelectLocationActivity.class));
    }

    /*
     * 在地图上打开收藏的位置
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes favorites, which has the same order as the adapter rows.
        FavoritePositionEntity page = (FavoritePositionEntity) favorites.get(position);
        // Lat and lng are stored as strings and parsed here; getCs keeps the point's coordinate
        // system with it.
        StdLatLng location = new StdLatLng(Double.parseDouble(page.getLat()), Double.parseDouble(page.getLng()), page.getCs());
        // EXTRA_FAVORITE set to true tells the map screen it was opened on a favourite.
        startActivity(BaiduSelectLocationActivity.putPlace(new Intent(this, BaiduSelectLocationActivity.class), page.getName(), location)
                .putExtra(BaiduSelectLocationActivity.EXTRA_FAVORITE, true));
    }

    static void buildContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // Both items are in group 0 with orders 0 and 1, so rename is listed above delete.
        menu.add(0, MENU_RENAME, 0, R.string.fav_rename);
        menu.add(0, MENU_DELETE, 1, R.string.fav_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The long-pressed row's position picks the entity, e.g. a long press on row 2 acts on
        // favorites.get(2).
        FavoritePositionEntity page = (FavoritePositionEntity) favorites.get(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        if (item.getItemId() == MENU_RENAME) {
            // The input is pre-filled with the current name.
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this).setDefaultText(page.getName());
            builder.setTitle(R.string.fav_rename).addAction(R.string.cancel, FavPosRenameCancelListener.instance)
                    .addAction(R.string.fav_save, (dialog, which) -> {
                        dialog.dismiss();
                        FavoritePositionRepository.renameFavorite(page.getId(), builder.getEditText().getText().toString());
                        showFavorites();
                    }).create(R.style.DialogStyle).show();
        } else {
            // The delete listener gets a one-element id list; onDeleteConfirm deletes whatever ids
            // it is given.
            new QMUIDialog.MessageDialogBuilder(this).setMessage(getString(R.string.fav_delete_message, page.getName()))
                    .addAction(R.string.cancel, FavPosDeleteCancelListener.instance)
                    .addAction(R.string.fav_delete, new FavPosDeleteListener(this, Collections.singletonList(page.getId())))
                    .create(R.style.DialogStyle).show();
        }
        // Returns true for both branches, so every selection counts as handled here.
        return true;
    }

    /*
     * 重命名对话框的取消
     */
    static void onRenameCancel(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    /*
     * 删除对话框的取消
     */
    static void onDeleteCancel(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }

    /*
     * 删除对话框的确定: 删除构建时给出的那些收藏
     */
    void onDeleteConfirm(List ids, QMUIDialog dialog, int which) {
        // Dismisses first, then deletes every id in the list.
        dialog.dismiss();
        FavoritePositionRepository.deleteFavorites(ids);
        // Reloading keeps favorites and the adapter rows aligned after the removal.
        showFavorites();
    }
}
