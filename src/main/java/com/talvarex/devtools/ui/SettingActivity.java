package com.talvarex.devtools.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.settings.RootDetector;
import app.settings.SettingsStore;
import app.settings.ShellRunner;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

/**
 * 我的设置: the app's settings, kept in SharedPreferences through SettingsStore, where the rest of
 * the app reads them (UpdateScheduler the update switch, the route screens the route defaults).
 */
public class SettingActivity extends BaseAct {
    public static final int DEFAULT_SPEED = 5;
    public static final int DEFAULT_WAITING_TIME = 0;

    private SettingsStore settings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        settings = SettingsStore.getInstance(this);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        showSettings();
        ((CompoundButton) findView(R.id.setting_update_switch)).setOnCheckedChangeListener(new SettingCheckedChangeDelegate(this));
        ((CompoundButton) findView(R.id.setting_mock_wifi_switch)).setOnCheckedChangeListener(new SettingCheckedChangeListener(this));
        ((CompoundButton) findView(R.id.setting_mock_bs_switch)).setOnCheckedChangeListener(new SettingCheckedChangeListener2(this));
        ((CompoundButton) findView(R.id.setting_ringtone_switch)).setOnCheckedChangeListener(new SettingCheckedChangeListener3(this));
        findView(R.id.setting_speed).setOnClickListener(new SettingViewClickListener(this));
        findView(R.id.setting_waiting_time).setOnClickListener(new SettingViewClickListener2(this));
        findView(R.id.setting_done_mode).setOnClickListener(new SettingStaticClickListener(this));
        findView(R.id.setting_favorite_name).setOnClickListener(new SettingButtonClickListener(this));
        findView(R.id.setting_root_check).setOnClickListener(new SettingClickListener22(this));
        findView(R.id.setting_mock_location).setOnClickListener(SettingClickListener2.INSTANCE);
        findView(R.id.setting_app_detail).setOnClickListener(SettingViewStaticClickListener.INSTANCE);
        findView(R.id.setting_reset).setOnClickListener(new SettingClickDelegate(this));
    }

    /*
     * 显示当前设置
     */
    private void showSettings() {
        ((CompoundButton) findView(R.id.setting_update_switch)).setChecked(settings.isUpdateDisabled());
        ((CompoundButton) findView(R.id.setting_mock_wifi_switch)).setChecked(SettingsStore.getBoolean(SettingsStore.KEY_MOCK_WIFI, false));
        ((CompoundButton) findView(R.id.setting_mock_bs_switch)).setChecked(SettingsStore.getBoolean(SettingsStore.KEY_MOCK_BS, false));
        ((CompoundButton) findView(R.id.setting_ringtone_switch)).setChecked(SettingsStore.getBoolean(SettingsStore.KEY_RINGTONE, false));
        showRow(R.id.setting_speed, R.string.setting_speed, String.valueOf(SettingsStore.getInt(SettingsStore.KEY_SPEED, DEFAULT_SPEED)));
        showRow(R.id.setting_waiting_time, R.string.setting_waiting_time,
                String.valueOf(SettingsStore.getInt(SettingsStore.KEY_WAITING_TIME, DEFAULT_WAITING_TIME)));
        showRow(R.id.setting_done_mode, R.string.setting_done_mode,
                getResources().getStringArray(R.array.setting_done_modes)[SettingsStore.getInt(SettingsStore.KEY_DONE_MODE, 0)]);
        showRow(R.id.setting_favorite_name, R.string.setting_favorite_name, favoriteName(this));
    }

    private void showRow(int viewId, int titleId, String value) {
        ((TextView) findView(viewId)).setText(getString(R.string.setting_row, getString(titleId), value));
    }

    /** The name a new favourite starts from: 收藏默认名称, or its default. */
    public static String favoriteName(Context context) {
        return SettingsStore.getString(SettingsStore.KEY_FAVORITE_NAME, context.getString(R.string.setting_favorite_default));
    }

    // ==================== 开关 ====================

    public void onSettingCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.setUpdateDisabled(isChecked);
    }

    public void onCheckedChange(CompoundButton buttonView, boolean isChecked) {
        SettingsStore.putBoolean(SettingsStore.KEY_MOCK_WIFI, isChecked);
    }

    public void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsStore.putBoolean(SettingsStore.KEY_MOCK_BS, isChecked);
    }

    public void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsStore.putBoolean(SettingsStore.KEY_RINGTONE, isChecked);
    }

    // ==================== 输入与选择对话框 ====================

    public void onViewClick(View v) {
        QMUIDialog.EditTextDialogBuilder builder = fieldBuilder(R.string.setting_speed,
                String.valueOf(SettingsStore.getInt(SettingsStore.KEY_SPEED, DEFAULT_SPEED)), InputType.TYPE_CLASS_NUMBER);
        builder.addAction(R.string.cancel, new SettingDialogListener2(this));
        builder.addAction(R.string.ok, new SettingDialogFieldListener(this, builder));
        builder.create(R.style.DialogStyle).show();
    }

    public void onActionClick(View v) {
        QMUIDialog.EditTextDialogBuilder builder = fieldBuilder(R.string.setting_waiting_time,
                String.valueOf(SettingsStore.getInt(SettingsStore.KEY_WAITING_TIME, DEFAULT_WAITING_TIME)), InputType.TYPE_CLASS_NUMBER);
        builder.addAction(R.string.cancel, SettingDialogCancelListener.INSTANCE);
        builder.addAction(R.string.ok, new SettingDialogFieldListener3(this, builder));
        builder.create(R.style.DialogStyle).show();
    }

    public void onButtonClick(View v) {
        QMUIDialog.EditTextDialogBuilder builder = fieldBuilder(R.string.setting_favorite_name, favoriteName(this), InputType.TYPE_CLASS_TEXT);
        builder.addAction(R.string.cancel, SettingDialogDismissListener.INSTANCE);
        builder.addAction(R.string.ok, new SettingDialogFieldListener2(this, builder));
        builder.create(R.style.DialogStyle).show();
    }

    public void onSettingItemClick(View v) {
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this);
        builder.setTitle(R.string.setting_done_mode);
        builder.setCheckedIndex(SettingsStore.getInt(SettingsStore.KEY_DONE_MODE, 0));
        builder.addItems(getResources().getStringArray(R.array.setting_done_modes), null);
        builder.addAction(R.string.cancel, SettingDialogStaticListener3.INSTANCE);
        builder.addAction(R.string.ok, new SettingDialogItemListener(this, builder));
        builder.create(R.style.DialogStyle).show();
    }

    private QMUIDialog.EditTextDialogBuilder fieldBuilder(int titleId, String value, int inputType) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle(titleId);
        builder.setDefaultText(value);
        builder.getEditText().setInputType(inputType);
        return builder;
    }

    public void onFieldDialogAction(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        saveNumber(builder, dialog, SettingsStore.KEY_SPEED);
    }

    public void onPrefDialogAction(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        saveNumber(builder, dialog, SettingsStore.KEY_WAITING_TIME);
    }

    public void onFavoriteDialogAction(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        String name = builder.getEditText().getText().toString().trim();
        SettingsStore.putString(SettingsStore.KEY_FAVORITE_NAME, name.isEmpty() ? getString(R.string.setting_favorite_default) : name);
        dialog.dismiss();
        showSettings();
    }

    public void onItemDialogAction(QMUIDialog.CheckableDialogBuilder builder, QMUIDialog dialog, int selectedIndex) {
        SettingsStore.putInt(SettingsStore.KEY_DONE_MODE, builder.getCheckedIndex());
        dialog.dismiss();
        showSettings();
    }

    /** Saves the entered whole number; anything else keeps the dialog open with a hint. */
    private void saveNumber(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, String key) {
        String text = builder.getEditText().getText().toString().trim();
        if (!TextUtils.isDigitsOnly(text) || text.isEmpty() || text.length() > 9) {
            Toast.makeText(this, R.string.setting_number_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        SettingsStore.putInt(key, Integer.parseInt(text));
        dialog.dismiss();
        showSettings();
    }

    public void onDialogCancelled(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static void onStaticDialogCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static void onStaticDialogDismiss(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static void onStaticDialogCancelAll(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    // ==================== ROOT权限检测 ====================

    public void onSystemClick(View v) {
        String rootPackage = RootDetector.findRootPath();
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.root_title);
        builder.setMessage(rootPackage == null ? getString(R.string.root_missing) : getString(R.string.setting_root_found, rootPackage));
        if (rootPackage != null) {
            builder.addAction(R.string.setting_open_root_tool, new SettingDialogActionListener(this));
        }
        builder.addAction(R.string.setting_recheck, new SettingDialogListener(this));
        builder.addAction(R.string.root_help, SettingDialogStaticListener2.INSTANCE);
        builder.addAction(R.string.ok, SettingDialogConfirmListener.INSTANCE);
        builder.create(R.style.DialogStyle).show();
    }

    /*
     * 打开ROOT工具，在其中给予本应用ROOT权限
     */
    public void onDialogAction(QMUIDialog dialog, int index) {
        dialog.dismiss();
        Intent launch = getPackageManager().getLaunchIntentForPackage(RootDetector.findRootPath());
        if (launch != null) {
            startActivity(launch);
        }
    }

    /*
     * 重新检测
     */
    public void onDialogEvent(QMUIDialog dialog, int index) {
        dialog.dismiss();
        onSystemClick(null);
    }

    /*
     * 查看ROOT帮助
     */
    public static void onStaticDialogShow(QMUIDialog dialog, int index) {
        dialog.dismiss();
        try {
            dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.getContext().getString(R.string.setting_root_help_url))));
        } catch (ActivityNotFoundException e) {
            ShellRunner.show(dialog.getContext().getString(R.string.setting_no_browser));
        }
    }

    public static void onStaticDialogConfirm(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    // ==================== 系统设置 ====================

    /*
     * 打开开发者选项，在其中选择本应用为模拟位置信息应用
     */
    public static void onStaticClick(View v) {
        v.getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    /*
     * 打开本应用的系统详情页，在其中授予权限
     */
    public static void onStaticViewClick(View v) {
        v.getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", v.getContext().getPackageName(), null)));
    }

    // ==================== 恢复默认设置 ====================

    public void onSettingsClick(View v) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.setting_reset);
        builder.setMessage(R.string.setting_reset_message);
        builder.addAction(R.string.cancel, SettingDialogStaticListener.INSTANCE);
        builder.addAction(R.string.ok, new SettingDialogListener3(this));
        builder.create(R.style.DialogStyle).show();
    }

    public static void onStaticDialogAction(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public void onDialogSubmit(QMUIDialog dialog, int index) {
        settings.clear();
        dialog.dismiss();
        showSettings();
    }
}
