package com.talvarex.devtools.route.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import app.settings.AppRouteInfoEntity;
import app.settings.StdLatLng;
import app.settings.ToastUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

/**
 * 路线状态: one app's route (its start and end, from app_route_info) over the map, and the current
 * position, read once a second, which the map follows until following is turned off. The route's
 * speed and what happens at its end can be changed here.
 */
public class RouteStatusActivity extends BaseAct {
    private static final long POSITION_INTERVAL = 1000;

    private AppRouteInfoEntity record;
    private BaiduMap baiduMap;
    private TextView positionText;
    private TextView followButton;
    /** Whether the map follows the moving position; a tap on the map then only shows a hint. */
    private boolean following = true;
    private LatLng position;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable positionTask = new Runnable() {
        @Override
        public void run() {
            if (readPosition()) {
                handler.postDelayed(this, POSITION_INTERVAL);
            }
        }
    };

    public static void start(Context context, String pkgName) {
        context.startActivity(new Intent(context, RouteStatusActivity.class).putExtra(RouteSettingActivity.EXTRA_PKG_NAME, pkgName));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_status;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        record = RouteSettingActivity.findRoute(getIntent().getStringExtra(RouteSettingActivity.EXTRA_PKG_NAME));
        if (record == null) {
            record = new AppRouteInfoEntity();
        }
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        getSupportActionBar().setSubtitle(record.getPkgName());
        ((TextView) findView(R.id.route_status_start)).setText(getString(R.string.route_status_start,
                RouteEditActivity.addressText(this, record.getStartAddress())));
        ((TextView) findView(R.id.route_status_end)).setText(getString(R.string.route_status_end,
                RouteEditActivity.addressText(this, record.getEndAddress())));
        positionText = (TextView) findView(R.id.route_status_position);
        followButton = (TextView) findView(R.id.route_status_follow);
        RouteStatusClickListener listener = new RouteStatusClickListener(this);
        followButton.setOnClickListener(listener);
        findView(R.id.route_status_speed).setOnClickListener(listener);
        findView(R.id.route_status_done_mode).setOnClickListener(listener);
        findView(R.id.route_status_stop).setOnClickListener(listener);
        showFollowing();
        baiduMap = ((MapView) findView(R.id.route_status_map)).getMap();
        baiduMap.setOnMapLoadedCallback(new RouteStatusMapLoadedListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(positionTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(positionTask);
    }

    /*
     * 地图加载完成: 接收点击, 显示当前位置, 还没有位置时显示路线起点
     */
    public void onBaiduMapLoaded() {
        baiduMap.setOnMapClickListener(new FollowingHintListener(this));
        StdLatLng start = RouteEditActivity.readRoute(record.getDataPath())[0];
        if (following && position != null) {
            moveTo(position);
        } else if (start != null) {
            moveTo(new LatLng(start.latitude, start.longitude));
        }
    }

    private void moveTo(LatLng target) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(target, baiduMap.getMapStatus().zoom));
    }

    /** Reads the device's current position, where the mocked route puts it; false when it may not be read. */
    private boolean readPosition() {
        Location location;
        try {
            location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.warning_title)
                    .setMessage(R.string.route_status_no_position)
                    .addAction(R.string.route_status_close, RouteStatusDialogCloseHandler.INSTANCE)
                    .addAction(R.string.route_status_retry, RouteStatusDialogRetryHandler.INSTANCE)
                    .create(R.style.DialogStyle);
            dialog.setOwnerActivity(this);
            dialog.show();
            return false;
        }
        if (location != null) {
            position = new LatLng(location.getLatitude(), location.getLongitude());
            positionText.setText(getString(R.string.route_status_position, position.latitude, position.longitude));
            if (following) {
                moveTo(position);
            }
        }
        return true;
    }

    private void showFollowing() {
        followButton.setText(following ? R.string.route_status_following : R.string.route_status_not_following);
    }

    static boolean isFollowing(RouteStatusActivity activity) {
        return activity.following;
    }

    /*
     * 点击: 跟随开关, 调整速度, 路线结束后, 停止
     */
    static void onStatusClick(RouteStatusActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.route_status_follow) {
            activity.following = !activity.following;
            activity.showFollowing();
            if (activity.following && activity.position != null) {
                activity.moveTo(activity.position);
            }
        } else if (id == R.id.route_status_speed) {
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(activity);
            builder.setTitle(R.string.route_setting_speed).setDefaultText(String.valueOf(activity.record.getRouteSpeed()));
            builder.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            builder.addAction(R.string.cancel, RouteStatusSpeedCancelAction.INSTANCE)
                    .addAction(R.string.ok, new RouteStatusSpeedOkAction(activity, builder))
                    .create(R.style.DialogStyle).show();
        } else if (id == R.id.route_status_done_mode) {
            QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(activity);
            builder.setTitle(R.string.setting_done_mode).setCheckedIndex(activity.record.getRouteDoneMode())
                    .addItems(activity.getResources().getStringArray(R.array.setting_done_modes), null);
            builder.addAction(R.string.cancel, RouteStatusDoneModeCancelAction.INSTANCE)
                    .addAction(R.string.ok, new RouteStatusDoneModeOkAction(activity, builder))
                    .create(R.style.DialogStyle).show();
        } else if (id == R.id.route_status_stop) {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle(R.string.route_status_stop)
                    .setMessage(R.string.route_status_stop_message)
                    .addAction(R.string.cancel, RouteStatusStopCancelAction.instance)
                    .addAction(R.string.ok, new RouteStatusStopAction(activity))
                    .create(R.style.DialogStyle).show();
        }
    }

    /*
     * 调整速度: 保存输入的速度
     */
    static void onSpeedEntered(RouteStatusActivity activity, QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        Integer speed = RouteSettingActivity.readNumber(builder);
        if (speed != null) {
            dialog.dismiss();
            activity.record.setRouteSpeed(speed);
            RouteSettingActivity.saveRoute(activity.record);
        }
    }

    /*
     * 路线结束后: 保存所选的一项
     */
    static void onDoneModeOk(RouteStatusActivity activity, QMUIDialog.CheckableDialogBuilder builder, QMUIDialog dialog, int index) {
        dialog.dismiss();
        activity.record.setRouteDoneMode(builder.getCheckedIndex());
        RouteSettingActivity.saveRoute(activity.record);
    }

    /*
     * 停止: 不再读取位置, 关闭本页
     */
    void onStopConfirm(QMUIDialog dialog, int index) {
        dialog.dismiss();
        finish();
    }

    /*
     * 读不到位置时重试
     */
    static void handleRetryDialogAction(QMUIDialog dialog, int index) {
        dialog.dismiss();
        RouteStatusActivity activity = (RouteStatusActivity) dialog.getOwnerActivity();
        activity.handler.post(activity.positionTask);
    }

    // The cancel actions of the no-position, speed, end and stop dialogs

    static void handleCloseDialogAction(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    static void onSpeedCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    static void onDoneModeCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    static void onStopCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    private static class FollowingHintListener implements BaiduMap.OnMapClickListener {
        final RouteStatusActivity activity;

        FollowingHintListener(RouteStatusActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMapClick(LatLng point) {
            // The hint shows only while isFollowing returns true; otherwise a map tap does nothing.
            if (RouteStatusActivity.isFollowing(this.activity)) {
                ToastUtil.show("请先点击右下角的跟随按钮, 关闭跟随状态.");
            }
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            // Returning false leaves POI taps unconsumed.
            return false;
        }
    }
}
