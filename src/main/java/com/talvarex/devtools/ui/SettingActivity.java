/*
 * Reads every setting into its row in showSettings and routes each switch change or click through
 * small listener classes to a handler here. Switch handlers write the new state straight away.
 * Number, text and choice rows open QMUI dialogs, and their OK handlers write through
 * SettingsStore, dismiss, and call showSettings so the rows show the new value; cancel only
 * dismisses. Root check and reset use the same dialog pattern, and the two system-settings rows
 * start system screens.
 */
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
import app.settings.ToastHelper;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

/**
 * 我的设置: the app's settings, kept in SharedPreferences through SettingsStore, where the rest of
 * the app reads them (UpdateScheduler the update switch, the route screens the route defaults).
 */
public class SettingActivity extends BaseAct {
    /**
     * Fallback used when KEY_SPEED has no stored value, both for the row and for the dialog's
     * starting text.
     */
    public static final int DEFAULT_SPEED = 5;
    /**
     * Same fallback role for KEY_WAITING_TIME.
     */
    public static final int DEFAULT_WAITING_TIME = 0;

    /**
     * Instance used for the update switch and for reset; the other settings go through
     * SettingsStore's static methods.
     */
    private SettingsStore settings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must be set before showSettings runs, or isUpdateDisabled and clear would be called on
        // null.
        settings = SettingsStore.getInstance(this);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // Runs before the switch listeners are attached, so filling in the switches here does not
        // fire their handlers or write anything back.
        showSettings();
        ((CompoundButton) findView(R.id.setting_update_switch)).setOnCheckedChangeListener(new SettingUpdateSwitchListener(this));
        ((CompoundButton) findView(R.id.setting_mock_wifi_switch)).setOnCheckedChangeListener(new SettingMockWifiSwitchListener(this));
        ((CompoundButton) findView(R.id.setting_mock_bs_switch)).setOnCheckedChangeListener(new SettingMockBsSwitchListener(this));
        ((CompoundButton) findView(R.id.setting_ringtone_switch)).setOnCheckedChangeListener(new SettingRingtoneSwitchListener(this));
        findView(R.id.setting_speed).setOnClickListener(new SettingSpeedClickListener(this));
        findView(R.id.setting_waiting_time).setOnClickListener(new SettingWaitingTimeClickListener(this));
        findView(R.id.setting_done_mode).setOnClickListener(new SettingDoneModeClickListener(this));
        findView(R.id.setting_favorite_name).setOnClickListener(new SettingFavoriteNameClickListener(this));
        findView(R.id.setting_root_check).setOnClickListener(new SettingRootCheckClickListener(this));
        // These two handlers are static and need no activity, so shared instances serve; the other
        // rows' listeners hold this activity.
        findView(R.id.setting_mock_location).setOnClickListener(SettingMockLocationClickListener.INSTANCE);
        findView(R.id.setting_app_detail).setOnClickListener(SettingAppDetailClickListener.INSTANCE);
        findView(R.id.setting_reset).setOnClickListener(new SettingResetClickListener(this));
    }

    /*
     * 显示当前设置
     */
    private void showSettings() {
        ((CompoundButton) findView(R.id.setting_update_switch)).setChecked(settings.isUpdateDisabled());
        ((CompoundButton) findView(R.id.setting_mock_wifi_switch)).setChecked(SettingsStore.getBoolean(SettingsStore.KEY_MOCK_WIFI, false));
        ((CompoundButton) findView(R.id.setting_mock_bs_switch)).setChecked(SettingsStore.getBoolean(SettingsStore.KEY_MOCK_BS, false));
        ((CompoundButton) findView(R.id.setting_ringtone_switch)).setChecked(SettingsStore.getBoolean(SettingsStore.KEY_RINGTONE, false));
        // Numbers are shown as plain decimal text, for example 5 when no speed is stored.
        showRow(R.id.setting_speed, R.string.setting_speed, String.valueOf(SettingsStore.getInt(SettingsStore.KEY_SPEED, DEFAULT_SPEED)));
        showRow(R.id.setting_waiting_time, R.string.setting_waiting_time,
                String.valueOf(SettingsStore.getInt(SettingsStore.KEY_WAITING_TIME, DEFAULT_WAITING_TIME)));
        // The stored index picks straight from setting_done_modes, so it must lie within that
        // array; 1 shows the second entry.
        showRow(R.id.setting_done_mode, R.string.setting_done_mode,
                getResources().getStringArray(R.array.setting_done_modes)[SettingsStore.getInt(SettingsStore.KEY_DONE_MODE, 0)]);
        // Shows the stored name, or the resource default when none is stored.
        showRow(R.id.setting_favorite_name, R.string.setting_favorite_name, favoriteName(this));
    }

    /**
     * Fills the setting_row format with the row title and the current value.
     */
    private void showRow(int viewId, int titleId, String value) {
        ((TextView) findView(viewId)).setText(getString(R.string.setting_row, getString(titleId), value));
    }

    /** The name a new favourite starts from: 收藏默认名称, or its default. */
    public static String favoriteName(Context context) {
        // The default comes from resources on each call, so the stored value wins only once
        // something has been saved.
        return SettingsStore.getString(SettingsStore.KEY_FAVORITE_NAME, context.getString(R.string.setting_favorite_default));
    }

    // ==================== 开关 ====================

    public void onUpdateSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked switch means updates are disabled, matching how showSettings sets it from
        // isUpdateDisabled.
        settings.setUpdateDisabled(isChecked);
    }

    public void onMockWifiSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsStore.putBoolean(SettingsStore.KEY_MOCK_WIFI, isChecked);
    }

    public void onMockBsSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsStore.putBoolean(SettingsStore.KEY_MOCK_BS, isChecked);
    }

    public void onRingtoneSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsStore.putBoolean(SettingsStore.KEY_RINGTONE, isChecked);
    }

    // ==================== 输入与选择对话框 ====================

    public void onSpeedClick(View v) {
        // Opens with the current value and a numeric keyboard.
        QMUIDialog.EditTextDialogBuilder builder = fieldBuilder(R.string.setting_speed,
                String.valueOf(SettingsStore.getInt(SettingsStore.KEY_SPEED, DEFAULT_SPEED)), InputType.TYPE_CLASS_NUMBER);
        // Speed cancel uses an instance holding the activity, whereas the other dialogs share
        // static cancel listeners.
        builder.addAction(R.string.cancel, new SettingSpeedCancelListener(this));
        // The OK listener keeps the builder so the typed text can be read when OK is pressed.
        builder.addAction(R.string.ok, new SettingSpeedOkListener(this, builder));
        builder.create(R.style.DialogStyle).show();
    }

    public void onWaitingTimeClick(View v) {
        QMUIDialog.EditTextDialogBuilder builder = fieldBuilder(R.string.setting_waiting_time,
                String.valueOf(SettingsStore.getInt(SettingsStore.KEY_WAITING_TIME, DEFAULT_WAITING_TIME)), InputType.TYPE_CLASS_NUMBER);
        builder.addAction(R.string.cancel, SettingWaitingTimeCancelListener.INSTANCE);
        builder.addAction(R.string.ok, new SettingWaitingTimeOkListener(this, builder));
        builder.create(R.style.DialogStyle).show();
    }

    public void onFavoriteNameClick(View v) {
        QMUIDialog.EditTextDialogBuilder builder = fieldBuilder(R.string.setting_favorite_name, favoriteName(this), InputType.TYPE_CLASS_TEXT);
        builder.addAction(R.string.cancel, SettingFavoriteNameCancelListener.INSTANCE);
        builder.addAction(R.string.ok, new SettingFavoriteNameOkListener(this, builder));
        builder.create(R.style.DialogStyle).show();
    }

    public void onDoneModeClick(View v) {
        // Single-choice dialog over the done modes.
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this);
        builder.setTitle(R.string.setting_done_mode);
        // Preselects the stored mode, 0 when none is stored.
        builder.setCheckedIndex(SettingsStore.getInt(SettingsStore.KEY_DONE_MODE, 0));
        // No item listener is given; OK reads the choice back through getCheckedIndex.
        builder.addItems(getResources().getStringArray(R.array.setting_done_modes), null);
        builder.addAction(R.string.cancel, SettingDoneModeCancelListener.INSTANCE);
        builder.addAction(R.string.ok, new SettingDoneModeOkListener(this, builder));
        builder.create(R.style.DialogStyle).show();
    }

    private QMUIDialog.EditTextDialogBuilder fieldBuilder(int titleId, String value, int inputType) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle(titleId);
        builder.setDefaultText(value);
        // The input type is set on the builder's edit text before create.
        builder.getEditText().setInputType(inputType);
        return builder;
    }

    public void onSpeedOk(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        saveNumber(builder, dialog, SettingsStore.KEY_SPEED);
    }

    public void onWaitingTimeOk(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        saveNumber(builder, dialog, SettingsStore.KEY_WAITING_TIME);
    }

    public void onFavoriteNameOk(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        // Leading and trailing spaces are dropped, and input that is empty after trimming, such as
        // "  ", stores the default name instead.
        String name = builder.getEditText().getText().toString().trim();
        SettingsStore.putString(SettingsStore.KEY_FAVORITE_NAME, name.isEmpty() ? getString(R.string.setting_favorite_default) : name);
        dialog.dismiss();
        showSettings();
    }

    public void onDoneModeOk(QMUIDialog.CheckableDialogBuilder builder, QMUIDialog dialog, int selectedIndex) {
        // The checked item comes from the builder; the third argument is not used.
        SettingsStore.putInt(SettingsStore.KEY_DONE_MODE, builder.getCheckedIndex());
        dialog.dismiss();
        showSettings();
    }

    /** Saves the entered whole number; anything else keeps the dialog open with a hint. */
    private void saveNumber(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, String key) {
        // Trimmed so that " 12 " is saved as 12.
        String text = builder.getEditText().getText().toString().trim();
        // isDigitsOnly("") is true, so empty input needs its own check. "-3" and "1.5" fail the
        // digit test. More than 9 digits, as in "1234567890", is refused so parseInt stays within
        // int range.
        if (!TextUtils.isDigitsOnly(text) || text.isEmpty() || text.length() > 9) {
            Toast.makeText(this, R.string.setting_number_invalid, Toast.LENGTH_SHORT).show();
            // Returns without dismissing, so the dialog stays open for a correction.
            return;
        }
        SettingsStore.putInt(key, Integer.parseInt(text));
        dialog.dismiss();
        showSettings();
    }

    public void onSpeedCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static void onWaitingTimeCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static void onFavoriteNameCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static void onDoneModeCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    // ==================== ROOT权限检测 ====================

    public void onRootCheckClick(View v) {
        // A null result means no root tool was found; otherwise the result is shown in the message
        // and later used as a package name to launch.
        String rootPackage = RootDetector.findRootPath();
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.root_title);
        builder.setMessage(rootPackage == null ? getString(R.string.root_missing) : getString(R.string.setting_root_found, rootPackage));
        if (rootPackage != null) {
            // The open-tool action is offered only when a root tool was found.
            builder.addAction(R.string.setting_open_root_tool, new SettingOpenRootToolListener(this));
        }
        builder.addAction(R.string.setting_recheck, new SettingRootRecheckListener(this));
        builder.addAction(R.string.root_help, SettingRootHelpListener.INSTANCE);
        builder.addAction(R.string.ok, SettingRootOkListener.INSTANCE);
        builder.create(R.style.DialogStyle).show();
    }

    /*
     * 打开ROOT工具，在其中给予本应用ROOT权限
     */
    public void onOpenRootTool(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // Detects again instead of reusing the earlier result; getLaunchIntentForPackage gives
        // null for a package with no launcher entry, and then nothing is started.
        Intent launch = getPackageManager().getLaunchIntentForPackage(RootDetector.findRootPath());
        if (launch != null) {
            startActivity(launch);
        }
    }

    /*
     * 重新检测
     */
    public void onRootRecheck(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // Builds a fresh dialog from a new detection; onRootCheckClick ignores its view argument,
        // so null is passed.
        onRootCheckClick(null);
    }

    /*
     * 查看ROOT帮助
     */
    public static void onRootHelp(QMUIDialog dialog, int index) {
        dialog.dismiss();
        try {
            // Static, so the dialog's context starts the browser; the URL comes from resources.
            dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.getContext().getString(R.string.setting_root_help_url))));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app can open ACTION_VIEW for the URL.
            ToastHelper.show(dialog.getContext().getString(R.string.setting_no_browser));
        }
    }

    public static void onRootOk(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    // ==================== 系统设置 ====================

    /*
     * 打开开发者选项，在其中选择本应用为模拟位置信息应用
     */
    public static void onMockLocationClick(View v) {
        // Static, so the shared listener instance can call it with only the clicked view.
        v.getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    /*
     * 打开本应用的系统详情页，在其中授予权限
     */
    public static void onAppDetailClick(View v) {
        // The package: URI names this app, so its own details page opens.
        v.getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", v.getContext().getPackageName(), null)));
    }

    // ==================== 恢复默认设置 ====================

    public void onResetClick(View v) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.setting_reset);
        builder.setMessage(R.string.setting_reset_message);
        builder.addAction(R.string.cancel, SettingResetCancelListener.INSTANCE);
        builder.addAction(R.string.ok, new SettingResetConfirmListener(this));
        builder.create(R.style.DialogStyle).show();
    }

    public static void onResetCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public void onResetConfirm(QMUIDialog dialog, int index) {
        // Clears the stored values, so showSettings falls back to the defaults. The switch
        // listeners are attached by now, so any switch that changes state fires its handler and
        // writes that state back.
        settings.clear();
        dialog.dismiss();
        showSettings();
    }
}
