/*
 * Checks the route-settings screen of one app. Before each test a single route row for the package
 * is stored with the defaults from applyDefaults. The tests open the screen with that package in
 * the intent and change settings through its list dialog, switch and number dialogs. They then
 * compare the row read back from storage and the labels shown by a fresh screen. Text that is not
 * a number must keep the number dialog open, and confirming the reset must restore the default
 * speed and ringtone flag.
 */
package com.talvarex.devtools.route.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.settings.AppRouteInfoEntity;
import app.settings.SysInfoStore;

import com.talvarex.devtools.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The route settings of one app, started as RouteActivity starts them. */
@RunWith(RobolectricTestRunner.class)
public class RouteSettingActivityTest {
    private static final String PKG = "com.example.maps";

    @Before
    public void setUp() {
        RouteSettingActivity.routeDao().deleteAll();
        AppRouteInfoEntity record = new AppRouteInfoEntity();
        record.setPkgName(PKG);
        // Starts from the screen's own defaults, so the reset test can check against them (speed
        // 5, ringtone off).
        RouteSettingActivity.applyDefaults(record);
        RouteSettingActivity.routeDao().insert(record);
    }

    private static RouteSettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteSettingActivity.class)
                .putExtra(RouteSettingActivity.EXTRA_PKG_NAME, PKG);
        return Robolectric.buildActivity(RouteSettingActivity.class, intent).setup().get();
    }

    /** The row as stored, read past the session's cache. */
    private static AppRouteInfoEntity stored() {
        SysInfoStore.getInstance().getAuxDao().clearAllTables();
        return RouteSettingActivity.findRoute(PKG);
    }

    private static String text(RouteSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into the number dialog that the row opens and presses 确定. */
    private static Dialog typeNumber(RouteSettingActivity activity, int rowId, String typed) {
        activity.findViewById(rowId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().addFocusables(views, View.FOCUS_DOWN);
        for (View view : views) {
            if (view instanceof EditText) {
                ((EditText) view).setText(typed);
            }
        }
        views.clear();
        dialog.getWindow().getDecorView().findViewsWithText(views, "确定", View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        return dialog;
    }

    @Test
    public void settingChangedOnEachTabIsSavedAndShownOnReopen() {
        RouteSettingActivity activity = open();
        activity.findViewById(R.id.route_setting_plan_mode).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks list entry 2 and confirms. The stored plan mode must become 2, and the reopened
        // screen shows it as 躲避拥堵.
        choice.getListView().performItemClick(null, 2, 2);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The mock-location rows are reached after switching to the mock tab.
        activity.findViewById(R.id.route_setting_tab_mock).performClick();
        activity.findViewById(R.id.route_setting_mock_bs).performClick();
        typeNumber(activity, R.id.route_setting_cell_freq, "30");

        AppRouteInfoEntity record = stored();
        assertEquals(2, record.getRoutePlanMode());
        assertTrue(record.isMockBsLoc());
        assertEquals(30, record.getMockCellFreq());
        RouteSettingActivity reopened = open();
        assertEquals("路线规划：躲避拥堵", text(reopened, R.id.route_setting_plan_mode));
        assertEquals("基站刷新间隔（秒）：30", text(reopened, R.id.route_setting_cell_freq));
        assertTrue(((CompoundButton) reopened.findViewById(R.id.route_setting_mock_bs)).isChecked());
    }

    @Test
    public void textThatIsNoNumberIsRefusedAndResetRestoresTheDefaults() {
        RouteSettingActivity activity = open();
        // "fast" must be refused, leaving the dialog open. "40" is then accepted and closes it.
        assertTrue(typeNumber(activity, R.id.route_setting_speed, "fast").isShowing());
        assertFalse(typeNumber(activity, R.id.route_setting_speed, "40").isShowing());
        // Changes the ringtone row as well, so the reset below has more than the speed to restore.
        activity.findViewById(R.id.route_setting_ringtone).performClick();
        assertEquals(40, stored().getRouteSpeed());

        activity.findViewById(R.id.route_setting_reset).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirmation before reading storage and the label.
        shadowOf(Looper.getMainLooper()).idle();
        AppRouteInfoEntity record = stored();
        assertEquals(5, record.getRouteSpeed());
        assertFalse(record.isUseRingtone());
        // The label is refreshed on the open screen, without reopening it.
        assertEquals("移动速度（km/h）：5", text(activity, R.id.route_setting_speed));
    }
}
