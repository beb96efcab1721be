/*
 * Lists the saved favourite routes, oldest first, under the fixed first child of route_list.
 * Tapping a row stores its entity in chosen and opens a dialog; onFavoriteItemAction handles its
 * button indexes 0 to 2 by opening the route in RouteEditActivity, opening a rename dialog, or
 * deleting it. chosen is shared by the dialogs that follow, so each handler acts on the route
 * tapped last. Rename and delete write through the DAO and then call showFavorites to rebuild the
 * rows.
 */
package com.talvarex.devtools.route.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.settings.FavoriteRouteEntity;
import app.settings.SysInfoStore;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;
import com.velsanor.stone.db.dao.FavoriteRouteEntityDao;

/**
 * Lists the favourite routes (collection_route); a tap opens a dialog that uses the route (edits
 * it, to save it for an app), renames or deletes it.
 */
public class FavoriteRouteActivity extends BaseAct {

    /** The favourite whose dialog is open. */
    private FavoriteRouteEntity chosen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showFavorites();
    }

    /**
     * Static, so RouteEditActivity reaches the same DAO through this accessor.
     */
    static FavoriteRouteEntityDao favoriteDao() {
        return SysInfoStore.getInstance().getAuxDao().favoriteRouteDao();
    }

    private void showFavorites() {
        ViewGroup list = (ViewGroup) findView(R.id.route_list);
        // Keeps child 0 and removes every row after it; with only that child present, nothing is
        // removed.
        list.removeViews(1, list.getChildCount() - 1);
        // One listener serves all rows; the row tag tells it which route was tapped.
        FavoriteRouteClickListener listener = new FavoriteRouteClickListener(this);
        // Sorted by creation time ascending, so new favourites go to the bottom. Renaming changes
        // only updatedAt, so a renamed route keeps its place.
        for (FavoriteRouteEntity route : favoriteDao().queryBuilder().orderAsc(FavoriteRouteEntityDao.Properties.createdAtProperty).list()) {
            View row = RouteActivity.addRow(this, list, route.getName(), route.getStartAddress(), route.getEndAddress());
            // onFavoriteClick reads this tag back.
            row.setTag(route);
            row.setOnClickListener(listener);
        }
        // A child count of 1 means only the fixed first child is left, that is, there are no
        // routes.
        findView(R.id.route_empty).setVisibility(list.getChildCount() == 1 ? View.VISIBLE : View.GONE);
    }

    /*
     * 点击收藏的路线: 打开它的对话框
     */
    static void onFavoriteClick(FavoriteRouteActivity activity, View view) {
        // chosen stays set after the dialog closes; the rename save later updates this same
        // entity.
        activity.chosen = (FavoriteRouteEntity) view.getTag();
        // One listener serves the three route buttons and they are told apart by index; cancel has
        // its own shared listener.
        FavoriteRouteItemAction listener = new FavoriteRouteItemAction(activity);
        new QMUIDialog.MessageDialogBuilder(activity).setTitle(activity.chosen.getName())
                .setMessage(activity.getString(R.string.route_detail, RouteEditActivity.addressText(activity, activity.chosen.getStartAddress()),
                        RouteEditActivity.addressText(activity, activity.chosen.getEndAddress())))
                .addAction(R.string.route_use, listener)
                .addAction(R.string.route_rename, listener)
                .addAction(R.string.route_delete, listener)
                .addAction(R.string.cancel, FavoriteRouteCancelAction.instance)
                .create(R.style.DialogStyle).show();
    }

    /*
     * 收藏对话框的按钮: 0 使用 (编辑这条路线), 1 重命名, 2 删除
     */
    void onFavoriteItemAction(QMUIDialog dialog, int index) {
        // Dismissing first means the rename dialog or the next screen does not open on top of this
        // one.
        dialog.dismiss();
        if (index == 0) {
            // Only the id is passed; RouteEditActivity loads the entity and its data file itself.
            startActivity(new Intent(this, RouteEditActivity.class).putExtra(RouteEditActivity.EXTRA_FAVORITE_ID, chosen.getId()));
        } else if (index == 1) {
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
            builder.setTitle(R.string.route_rename)
                    .setPlaceholder(getString(R.string.route_name_hint))
                    .setDefaultText(chosen.getName())
                    .addAction(R.string.cancel, FavoriteRouteRenameCancelAction.INSTANCE)
                    .addAction(R.string.route_save, new FavoriteRouteRenameAction(this, builder))
                    .create(R.style.DialogStyle).show();
        } else if (index == 2) {
            // Removes the database row, then the route's data file, then rebuilds the list.
            favoriteDao().delete(chosen);
            RouteEditActivity.deleteRoute(chosen.getDataPath());
            showFavorites();
        }
    }

    /*
     * 重命名对话框的保存: 以输入的名称保存
     */
    void onRenameSave(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        dialog.dismiss();
        // The name is taken as typed, empty included.
        chosen.setName(builder.getEditText().getText().toString());
        // updatedAt is bumped; createdAt is untouched, so the sort order does not change.
        chosen.setUpdatedAt(System.currentTimeMillis());
        favoriteDao().update(chosen);
        showFavorites();
    }

    /*
     * 重命名对话框的取消
     */
    static void onRenameCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    /*
     * 收藏对话框的取消
     */
    static void onFavoriteCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
