/*
 * Edits one app's route record, looked up by the package name from the intent; when none exists, a
 * new record filled by applyDefaults is kept in memory and first written on the first change. The
 * record is shown on a two-page ViewPager whose pages buildPage inflates, fills from the record
 * through showPage and wires to listener classes that call back into the handlers here. Choice
 * rows keep the open dialog's row and pick in choiceRow and picked until OK; number rows read
 * their edit text through readNumber. Each accepted change goes through save, which stamps,
 * persists and redraws built pages.
 */
package com.talvarex.devtools.route.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.settings.AppRouteInfoEntity;
import app.settings.SettingsStore;
import app.settings.SysInfoStore;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.talvarex.devtools.R;
import com.talvarex.devtools.ui.SettingActivity;
import com.velsanor.stone.base.BaseAct;
import com.velsanor.stone.db.dao.AppRouteInfoEntityDao;

/**
 * 路线设置: how one app's route runs (its row of app_route_info), on two pages; each change is
 * saved at once, and reset restores the defaults.
 */
public class RouteSettingActivity extends BaseAct {
    /**
     * Intent extra holding the package name; start sets it and initData reads it, and a missing
     * extra leads to a fresh record with a null package name.
     */
    public static final String EXTRA_PKG_NAME = "pkgName";
    /**
     * applyDefaults writes this cell refresh interval directly; unlike speed or waiting time it is
     * not read from SettingsStore.
     */
    static final int DEFAULT_CELL_FREQ = 5;

    /** The pages of the pager, in their order. */
    enum Tab {
        /**
         * Declaration order is the page order: ordinal 0 is ROUTE and 1 is MOCK, and showTab and
         * onSettingClick compare pager positions with these ordinals.
         */
        ROUTE(R.layout.page_route_setting_route),
        MOCK(R.layout.page_route_setting_mock);

        final int layoutId;

        Tab(int layoutId) {
            this.layoutId = layoutId;
        }

        /**
         * Maps a pager position to its page by ordinal; only 0 and 1 are valid, matching the count
         * of 2 the adapter reports.
         */
        static Tab fromPosition(int position) {
            return values()[position];
        }
    }

    // Each row: its id, its title, and its choices (0 for a number typed in)
    private static final int[][] ROWS = {
            {R.id.route_setting_mode, R.string.route_setting_mode, R.array.route_setting_modes},
            {R.id.route_setting_plan_mode, R.string.route_setting_plan_mode, R.array.route_setting_plan_modes},
            {R.id.route_setting_speed, R.string.route_setting_speed, 0},
            {R.id.route_setting_speed_mode, R.string.route_setting_speed_mode, R.array.route_setting_speed_modes},
            {R.id.route_setting_waiting_time, R.string.route_setting_waiting_time, 0},
            {R.id.route_setting_done_mode, R.string.setting_done_mode, R.array.setting_done_modes},
            {R.id.route_setting_loop_mode, R.string.route_setting_loop_mode, R.array.route_setting_loop_modes},
            {R.id.route_setting_cell_freq, R.string.route_setting_cell_freq, 0},
    };
    /**
     * Switch ids from both pages; buildPage and showPage skip any id a page does not contain, and
     * checked and onSwitchChanged map each one to a record field.
     */
    private static final int[] SWITCHES = {R.id.route_setting_sound, R.id.route_setting_ringtone,
            R.id.route_setting_mock_wifi, R.id.route_setting_mock_bs, R.id.route_setting_cell_notify};

    /**
     * The single in-memory copy every page reads and every handler writes; it is assigned only in
     * initData.
     */
    private AppRouteInfoEntity record;
    /**
     * Host of both pages; save redraws whichever of its children are currently built.
     */
    private ViewPager pager;
    /** The choice row whose dialog is open, and the item picked in it. */
    private int choiceRow;
    /**
     * Starts at the row's current value when the dialog opens, so OK without a tap saves that
     * value unchanged.
     */
    private int picked;

    public static void start(Context context, String pkgName) {
        context.startActivity(new Intent(context, RouteSettingActivity.class).putExtra(EXTRA_PKG_NAME, pkgName));
    }

    /**
     * Every route query and save in this class goes through this DAO.
     */
    static AppRouteInfoEntityDao routeDao() {
        return SysInfoStore.getInstance().getAuxDao().appRouteInfoDao();
    }

    /** The app's route, or null when it has none. */
    static AppRouteInfoEntity findRoute(String pkgName) {
        // A null package name skips the query; unique() yields null when no row matches the name.
        return pkgName == null ? null
                : routeDao().queryBuilder().where(AppRouteInfoEntityDao.Properties.pkgName.eq(pkgName)).unique();
    }

    static void saveRoute(AppRouteInfoEntity record) {
        // The update time is stamped on each save, even when the value did not change; greenDAO's
        // save inserts a record without a key and updates one that has a key, so a new record's
        // first save inserts it.
        record.setUpdatedAt(System.currentTimeMillis());
        routeDao().save(record);
    }

    /** Sets the route's settings to the defaults: those of 我的设置 where it has them, else the first choice. */
    public static void applyDefaults(AppRouteInfoEntity record) {
        // Overwrites every setting field but leaves pkgName and the timestamps alone, and saves
        // nothing; initData keeps the result in memory while onResetConfirm saves it. Modes get 0,
        // their first choice, while speed, waiting time, done mode, ringtone and the two mock
        // flags copy SettingsStore's current values, so a reset follows the present global
        // settings.
        record.setRouteMode(0);
        record.setRoutePlanMode(0);
        record.setRouteSpeed(SettingsStore.getInt(SettingsStore.KEY_SPEED, SettingActivity.DEFAULT_SPEED));
        record.setRouteSpeedMode(0);
        record.setRouteWaitingTime(SettingsStore.getInt(SettingsStore.KEY_WAITING_TIME, SettingActivity.DEFAULT_WAITING_TIME));
        record.setRouteDoneMode(SettingsStore.getInt(SettingsStore.KEY_DONE_MODE, 0));
        record.setRouteLoopMode(0);
        record.setRouteSoundFlag(0);
        record.setUseRingtone(SettingsStore.getBoolean(SettingsStore.KEY_RINGTONE, false));
        record.setMockWifiLoc(SettingsStore.getBoolean(SettingsStore.KEY_MOCK_WIFI, false));
        record.setMockBsLoc(SettingsStore.getBoolean(SettingsStore.KEY_MOCK_BS, false));
        record.setMockCellFreq(DEFAULT_CELL_FREQ);
        record.setCellUpdateNotify(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String pkgName = getIntent().getStringExtra(EXTRA_PKG_NAME);
        // Loads the stored route; a record built below is not saved here, so leaving without any
        // change writes nothing.
        record = findRoute(pkgName);
        if (record == null) {
            record = new AppRouteInfoEntity();
            record.setPkgName(pkgName);
            // createdAt is set only for a record made here; updatedAt is stamped later by
            // saveRoute.
            record.setCreatedAt(System.currentTimeMillis());
            applyDefaults(record);
        }
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // Shows the package name under the title; it is null when the extra was missing.
        getSupportActionBar().setSubtitle(record.getPkgName());
        // The tab headers and reset share this click listener; the rows on each page get their own
        // in buildPage.
        RouteSettingClickListener clicks = new RouteSettingClickListener(this);
        findView(R.id.route_setting_tab_route).setOnClickListener(clicks);
        findView(R.id.route_setting_tab_mock).setOnClickListener(clicks);
        findView(R.id.route_setting_reset).setOnClickListener(clicks);
        // Assigned before the adapter is set, since buildPage inflates against this field.
        pager = (ViewPager) findView(R.id.route_setting_pager);
        pager.setAdapter(new TabPagerAdapter(this));
        // Swiping reaches showTab through this listener; a header click moves the pager and lands
        // here too.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        // ViewPager does not report the first page through onPageSelected, so the headers are
        // marked once here.
        showTab(0);
    }

    /** Marks the header of the page shown. */
    private void showTab(int position) {
        // The shown header is fully opaque and the other is dimmed to half, e.g. position 1 gives
        // ROUTE 0.5 and MOCK 1.
        findView(R.id.route_setting_tab_route).setAlpha(position == Tab.ROUTE.ordinal() ? 1f : 0.5f);
        findView(R.id.route_setting_tab_mock).setAlpha(position == Tab.MOCK.ordinal() ? 1f : 0.5f);
    }

    static View buildPage(RouteSettingActivity activity, Tab tab) {
        // Inflates with the pager as parent for layout params but unattached, because
        // instantiateItem adds the view itself.
        View page = activity.getLayoutInflater().inflate(tab.layoutId, activity.pager, false);
        // Filling the page before the listeners are set keeps the initial setChecked calls from
        // reaching onSwitchChanged and saving.
        activity.showPage(page);
        RouteSettingClickListener clicks = new RouteSettingClickListener(activity);
        RouteSettingCheckedListener checks = new RouteSettingCheckedListener(activity);
        // Each page layout holds only some of the ROWS and SWITCHES ids, so findViewById returns
        // null for the rest and they are skipped.
        for (int[] row : ROWS) {
            View view = page.findViewById(row[0]);
            if (view != null) {
                view.setOnClickListener(clicks);
            }
        }
        for (int id : SWITCHES) {
            CompoundButton button = page.findViewById(id);
            if (button != null) {
                button.setOnCheckedChangeListener(checks);
            }
        }
        return page;
    }

    private void showPage(View page) {
        for (int[] row : ROWS) {
            TextView view = page.findViewById(row[0]);
            if (view != null) {
                int value = value(row[0]);
                // The text joins title and value through setting_row; a 0 in the choices slot
                // shows the number, otherwise the choices array is indexed by the stored value,
                // e.g. route mode 0 shows the first entry of route_setting_modes.
                view.setText(getString(R.string.setting_row, getString(row[1]),
                        row[2] == 0 ? String.valueOf(value) : getResources().getStringArray(row[2])[value]));
            }
        }
        for (int id : SWITCHES) {
            CompoundButton button = page.findViewById(id);
            if (button != null) {
                // When called from save, setChecked on a switch whose state changed fires
                // onSwitchChanged, which writes the same value back and saves again; an unchanged
                // switch fires nothing.
                button.setChecked(checked(id));
            }
        }
    }

    /**
     * Linear lookup over ROWS by view id; null when the id is not a row.
     */
    private static int[] row(int id) {
        for (int[] row : ROWS) {
            if (row[0] == id) {
                return row;
            }
        }
        return null;
    }

    /**
     * Maps a row id to its record field; the default branch serves route_setting_cell_freq, the
     * one row with no case.
     */
    private int value(int id) {
        switch (id) {
            case R.id.route_setting_mode: return record.getRouteMode();
            case R.id.route_setting_plan_mode: return record.getRoutePlanMode();
            case R.id.route_setting_speed: return record.getRouteSpeed();
            case R.id.route_setting_speed_mode: return record.getRouteSpeedMode();
            case R.id.route_setting_waiting_time: return record.getRouteWaitingTime();
            case R.id.route_setting_done_mode: return record.getRouteDoneMode();
            case R.id.route_setting_loop_mode: return record.getRouteLoopMode();
            default: return record.getMockCellFreq();
        }
    }

    /**
     * Write counterpart of value, with the same default branch for route_setting_cell_freq; it
     * does not save, so callers follow it with save.
     */
    private void setValue(int id, int value) {
        switch (id) {
            case R.id.route_setting_mode: record.setRouteMode(value); break;
            case R.id.route_setting_plan_mode: record.setRoutePlanMode(value); break;
            case R.id.route_setting_speed: record.setRouteSpeed(value); break;
            case R.id.route_setting_speed_mode: record.setRouteSpeedMode(value); break;
            case R.id.route_setting_waiting_time: record.setRouteWaitingTime(value); break;
            case R.id.route_setting_done_mode: record.setRouteDoneMode(value); break;
            case R.id.route_setting_loop_mode: record.setRouteLoopMode(value); break;
            default: record.setMockCellFreq(value);
        }
    }

    private boolean checked(int id) {
        switch (id) {
            // The sound setting is an int flag where any nonzero value counts as on; the default
            // branch serves route_setting_cell_notify.
            case R.id.route_setting_sound: return record.getRouteSoundFlag() != 0;
            case R.id.route_setting_ringtone: return record.isUseRingtone();
            case R.id.route_setting_mock_wifi: return record.isMockWifiLoc();
            case R.id.route_setting_mock_bs: return record.isMockBsLoc();
            default: return record.isCellUpdateNotify();
        }
    }

    static void onSwitchChanged(RouteSettingActivity activity, CompoundButton button, boolean isChecked) {
        AppRouteInfoEntity record = activity.record;
        switch (button.getId()) {
            // Stores sound as 1 or 0, which checked reads back as nonzero or zero.
            case R.id.route_setting_sound: record.setRouteSoundFlag(isChecked ? 1 : 0); break;
            case R.id.route_setting_ringtone: record.setUseRingtone(isChecked); break;
            case R.id.route_setting_mock_wifi: record.setMockWifiLoc(isChecked); break;
            case R.id.route_setting_mock_bs: record.setMockBsLoc(isChecked); break;
            default: record.setCellUpdateNotify(isChecked);
        }
        // Every switch toggle is persisted and redrawn at once.
        activity.save();
    }

    /** Saves the settings and shows them again on the pages built. */
    private void save() {
        // Persists first, then redraws; a page the pager builds later reads the record itself in
        // buildPage.
        saveRoute(record);
        for (int i = 0; i < pager.getChildCount(); i++) {
            showPage(pager.getChildAt(i));
        }
    }

    // ==================== 点击 ====================

    static void onSettingClick(RouteSettingActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.route_setting_tab_route || id == R.id.route_setting_tab_mock) {
            // Moving the pager fires onPageSelected, which updates the header alpha.
            activity.pager.setCurrentItem((id == R.id.route_setting_tab_route ? Tab.ROUTE : Tab.MOCK).ordinal());
        } else if (id == R.id.route_setting_reset) {
            // Reset only opens a confirmation here; the record changes in onResetConfirm.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.setting_reset)
                    .setMessage(R.string.route_setting_reset_message)
                    .setPositiveButton(R.string.ok, new RouteSettingResetConfirmListener(activity))
                    .setNegativeButton(R.string.cancel, new RouteSettingResetCancelListener(activity))
                    .show();
        } else if (id == R.id.route_setting_speed) {
            // Each number row gets its own OK action holding the builder, so the handler reads
            // that dialog's edit text; the cancel actions are shared static instances.
            QMUIDialog.EditTextDialogBuilder builder = activity.numberBuilder(id);
            builder.addAction(R.string.cancel, RouteSettingSpeedCancelAction.instance);
            builder.addAction(R.string.ok, new RouteSettingSpeedOkAction(activity, builder));
            builder.create(R.style.DialogStyle).show();
        } else if (id == R.id.route_setting_waiting_time) {
            QMUIDialog.EditTextDialogBuilder builder = activity.numberBuilder(id);
            builder.addAction(R.string.cancel, RouteSettingWaitingTimeCancelAction.instance);
            builder.addAction(R.string.ok, new RouteSettingWaitingTimeOkAction(activity, builder));
            builder.create(R.style.DialogStyle).show();
        } else if (id == R.id.route_setting_cell_freq) {
            QMUIDialog.EditTextDialogBuilder builder = activity.numberBuilder(id);
            builder.addAction(R.string.cancel, RouteSettingCellFreqCancelAction.instance);
            builder.addAction(R.string.ok, new RouteSettingCellFreqOkAction(activity, builder));
            builder.create(R.style.DialogStyle).show();
        } else {
            // The remaining clickable ids are the choice rows, whose row[2] names a choices array.
            int[] row = row(id);
            // Row and starting pick are stored on the activity before the dialog opens, because
            // the choice and OK listeners carry only the activity.
            activity.choiceRow = id;
            activity.picked = activity.value(id);
            new AlertDialog.Builder(activity)
                    .setTitle(row[1])
                    .setSingleChoiceItems(row[2], activity.picked, new RouteSettingChoiceListener(activity))
                    .setPositiveButton(R.string.ok, new RouteSettingChoiceOkListener(activity))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    // ==================== 选择对话框 ====================

    static void onChoicePicked(RouteSettingActivity activity, DialogInterface dialog, int which) {
        // Only remembers the tap; tapping a single-choice item does not close the dialog, and the
        // record is untouched until OK.
        activity.picked = which;
    }

    static void onChoiceConfirmed(RouteSettingActivity activity, DialogInterface dialog, int which) {
        // Writes the remembered pick to the remembered row; which is the OK button code and is
        // ignored. Cancel has no listener, so a changed pick is dropped.
        activity.setValue(activity.choiceRow, activity.picked);
        activity.save();
    }

    // ==================== 数字对话框 ====================

    private QMUIDialog.EditTextDialogBuilder numberBuilder(int id) {
        // Titled from the row, prefilled with the current value and given a number keyboard; OK
        // still checks the text through readNumber.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle(row(id)[1]);
        builder.setDefaultText(String.valueOf(value(id)));
        builder.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        return builder;
    }

    /*
     * 移动速度
     */
    public void onSpeedOk(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        // Speed, waiting time and cell interval share saveNumber and differ only in the row id
        // passed.
        saveNumber(builder, dialog, R.id.route_setting_speed);
    }

    /*
     * 停留时间
     */
    public void onWaitingTimeOk(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        saveNumber(builder, dialog, R.id.route_setting_waiting_time);
    }

    /*
     * 基站刷新间隔
     */
    public void onCellFreqOk(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        saveNumber(builder, dialog, R.id.route_setting_cell_freq);
    }

    /** Saves the entered whole number; anything else keeps the dialog open with a hint. */
    private void saveNumber(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int id) {
        // Null means rejected: the dialog stays open and the record unchanged. Otherwise the
        // dialog closes, the value is written and save persists and redraws.
        Integer number = readNumber(builder);
        if (number != null) {
            dialog.dismiss();
            setValue(id, number);
            save();
        }
    }

    /** The whole number typed into the dialog; else null, with a hint. */
    static Integer readNumber(QMUIDialog.EditTextDialogBuilder builder) {
        String text = builder.getEditText().getText().toString().trim();
        // Digits only, so no sign and no inner spaces; at most 9 digits keeps parseInt within int
        // range, as 999999999 is below 2147483647. E.g. " 42 " gives 42, while "-5", "" and
        // "1234567890" each show the hint and give null.
        if (text.isEmpty() || text.length() > 9 || !TextUtils.isDigitsOnly(text)) {
            Toast.makeText(builder.getEditText().getContext(), R.string.setting_number_invalid, Toast.LENGTH_SHORT).show();
            return null;
        }
        return Integer.parseInt(text);
    }

    // The cancel actions of the speed, waiting time and cell interval dialogs

    public static void onSpeedCancel(QMUIDialog dialog, int index) {
        // Closes the dialog without reading its text or touching the record.
        dialog.dismiss();
    }

    public static void onWaitingTimeCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    public static void onCellFreqCancel(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    // ==================== 恢复默认 ====================

    public void onResetConfirm(DialogInterface dialog, int which) {
        // The reset reuses the loaded record, keeping its package name and creation time; save
        // then persists and redraws both built pages.
        applyDefaults(record);
        save();
    }

    public static void onResetCancel(RouteSettingActivity activity, DialogInterface dialog, int which) {
        // Closes the confirmation and leaves the record as it was.
        dialog.dismiss();
    }

    /**
     * Two-page adapter; each page view is built on demand from Tab.fromPosition.
     */
    private static class TabPagerAdapter extends PagerAdapter {
        final RouteSettingActivity activity;

        TabPagerAdapter(RouteSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // Fixed at 2, so Tab.fromPosition is only asked for positions 0 and 1.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh page is built each time the pager asks, so it shows the record's current
            // values.
            View view = RouteSettingActivity.buildPage(this.activity, RouteSettingActivity.Tab.fromPosition(position));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The adapter keeps no reference, so a page shown again is rebuilt through buildPage.
            container.removeView((View) object);
        }
    }
}
