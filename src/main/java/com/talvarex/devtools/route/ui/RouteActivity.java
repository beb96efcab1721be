/*
 * Lists every stored app route, one row per AppRouteInfoEntity, using the same list layout as the
 * favourite routes but with the add button shown. Rows are rebuilt in onResume, and each row is
 * tagged with an AppItem built from the package manager and the route. A tap opens a dialog whose
 * four buttons reach handleRouteDialogAction as indexes 0 to 3: settings, status, edit in
 * RouteEditActivity, or delete both the row and its data file. addRow is static and
 * FavoriteRouteActivity uses it as well.
 */
package com.talvarex.devtools.route.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.AppItem;
import app.settings.AppRouteInfoEntity;
import app.settings.SysInfoStore;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;
import com.velsanor.stone.db.dao.AppRouteInfoEntityDao;

/**
 * Lists the apps that have a route (app_route_info); a tap opens a dialog that opens the route's
 * settings or status, edits or deletes it. The add button edits a new route.
 */
public class RouteActivity extends BaseAct {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        View add = findView(R.id.route_add);
        // route_add is made visible here; FavoriteRouteActivity uses the same layout without doing
        // this.
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new RouteAddClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on resume shows routes saved in RouteEditActivity once the user comes back.
        showRoutes();
    }

    static AppRouteInfoEntityDao routeDao() {
        return SysInfoStore.getInstance().getAuxDao().appRouteInfoDao();
    }

    private void showRoutes() {
        ViewGroup list = (ViewGroup) findView(R.id.route_list);
        // Keeps the fixed first child and removes the earlier rows.
        list.removeViews(1, list.getChildCount() - 1);
        RouteRowClickListener listener = new RouteRowClickListener(this);
        // loadAll returns the routes in the DAO's own order; no sort is applied.
        for (AppRouteInfoEntity route : routeDao().loadAll()) {
            // The row title is the AppItem's label for the route's package.
            AppItem item = new AppItem(getPackageManager(), route);
            View row = addRow(this, list, item.getLabel(), route.getStartAddress(), route.getEndAddress());
            row.setTag(item);
            row.setOnClickListener(listener);
        }
        // A child count of 1 means no route rows were added.
        findView(R.id.route_empty).setVisibility(list.getChildCount() == 1 ? View.VISIBLE : View.GONE);
    }

    /** Adds a row showing a route's title and its start and end to the list. */
    static View addRow(Activity activity, ViewGroup list, CharSequence title, String start, String end) {
        // Inflated with attachToRoot false and added once by addView, so the row returned is the
        // one in the list.
        View row = activity.getLayoutInflater().inflate(R.layout.item_route, list, false);
        ((TextView) row.findViewById(R.id.route_title)).setText(title);
        ((TextView) row.findViewById(R.id.route_detail)).setText(activity.getString(R.string.route_detail,
                RouteEditActivity.addressText(activity, start), RouteEditActivity.addressText(activity, end)));
        list.addView(row);
        return row;
    }

    /*
     * 添加按钮: 编辑一条新路线
     */
    static void onAddClick(RouteActivity activity, View view) {
        // No extras are passed, so RouteEditActivity starts a new route with no app set.
        activity.startActivity(new Intent(activity, RouteEditActivity.class));
    }

    /*
     * 点击列表中的应用: 打开它的路线对话框
     */
    static void onRouteClick(RouteActivity activity, View view) {
        AppItem item = (AppItem) view.getTag();
        // The listener holds this item, so the handler acts on the tapped route and not on a
        // shared field.
        RouteDialogListener listener = new RouteDialogListener(activity, item);
        // getLabel gives a CharSequence, which is turned into a String for the title.
        new QMUIDialog.MessageDialogBuilder(activity).setTitle(item.getLabel().toString())
                .setMessage(activity.getString(R.string.route_detail, RouteEditActivity.addressText(activity, item.getRoute().getStartAddress()),
                        RouteEditActivity.addressText(activity, item.getRoute().getEndAddress())))
                .addAction(R.string.route_settings, listener)
                .addAction(R.string.route_status, listener)
                .addAction(R.string.route_edit, listener)
                .addAction(R.string.route_delete, listener)
                .addAction(R.string.cancel, RouteCancelAction.instance)
                .create(R.style.DialogStyle).show();
    }

    /*
     * 路线对话框的按钮: 0 设置, 1 状态, 2 编辑, 3 删除
     */
    void handleRouteDialogAction(AppItem item, QMUIDialog dialog, int index) {
        // Dismissed before any screen or rebuild that follows.
        dialog.dismiss();
        AppRouteInfoEntity route = item.getRoute();
        if (index == 0) {
            RouteSettingActivity.start(this, route.getPkgName());
        } else if (index == 1) {
            RouteStatusActivity.start(this, route.getPkgName());
        } else if (index == 2) {
            // The package goes under RouteSettingActivity.EXTRA_PKG_NAME, which RouteEditActivity
            // reads in initData to load this app's route.
            startActivity(new Intent(this, RouteEditActivity.class).putExtra(RouteSettingActivity.EXTRA_PKG_NAME, route.getPkgName()));
        } else if (index == 3) {
            // Removes the database row, then its data file, then rebuilds the rows.
            routeDao().delete(route);
            RouteEditActivity.deleteRoute(route.getDataPath());
            showRoutes();
        }
    }

    /*
     * 取消: 关闭对话框
     */
    static void onRouteCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
