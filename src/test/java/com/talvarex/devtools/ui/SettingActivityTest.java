/*
 * Drives the settings screen under Robolectric by clicking its rows and working the dialogs they
 * open, then checks both the values SettingsStore holds and the text each row shows. setUp builds
 * a fresh activity for every test. The helpers find dialog widgets by their visible text, so each
 * test depends on the exact button labels.
 */
package com.talvarex.devtools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.settings.SettingsStore;

import com.talvarex.devtools.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen, started directly (behind the licence check). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;

    @Before
    public void setUp() {
        // setupActivity runs the activity through create, start and resume, so its views exist and
        // their listeners are set before any click.
        activity = Robolectric.setupActivity(SettingActivity.class);
    }

    /** Taps the row, types into its dialog's field (if typed is given) and presses the labelled action. */
    private Dialog press(int rowId, String typed, String action) {
        // Relies on this click having shown a dialog; otherwise getLatestDialog returns one left
        // from an earlier step.
        activity.findViewById(rowId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // A null typed leaves every field untouched, as the reset press below does, since it only
        // confirms.
        if (typed != null) {
            ArrayList<View> fields = new ArrayList<>();
            // addFocusables collects the dialog's focusable views, and every EditText among them
            // gets the same text, so a dialog with several fields has all of them filled.
            root.addFocusables(fields, View.FOCUS_DOWN);
            for (View field : fields) {
                if (field instanceof EditText) {
                    ((EditText) field).setText(typed);
                }
            }
        }
        click(root, action);
        return dialog;
    }

    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, ignoring case. When
        // several views match, the last one in tree order is clicked; no match throws
        // IndexOutOfBoundsException.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
    }

    private String row(int id) {
        // The row view must itself be a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void updateSwitchIsSavedWhereUpdateSchedulerReadsIt() {
        // The first click stores true and the second stores false again, so the switch toggles
        // rather than sets.
        activity.findViewById(R.id.setting_update_switch).performClick();
        assertTrue(SettingsStore.getInstance(activity).isUpdateDisabled());
        activity.findViewById(R.id.setting_update_switch).performClick();
        assertFalse(SettingsStore.getInstance(activity).isUpdateDisabled());
    }

    @Test
    public void fieldDialogSavesTheEnteredNumberAndRefusesOtherText() {
        // Empty text is refused and the dialog stays open; it is dismissed so the next press finds
        // the newly opened dialog.
        Dialog dialog = press(R.id.setting_speed, "", "确定");
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        dialog = press(R.id.setting_speed, "12", "确定");
        assertFalse(dialog.isShowing());
        // The default of 0 differs from 12, so this can only pass if the value was saved.
        assertEquals(12, SettingsStore.getInt(SettingsStore.KEY_SPEED, 0));
        assertEquals("默认移动速度（km/h）：12", row(R.id.setting_speed));
    }

    @Test
    public void itemDialogSavesThePickedChoice() {
        activity.findViewById(R.id.setting_done_mode).performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(root, "原路返回");
        click(root, "确定");
        // Picking the choice and then confirming stores 2 for it.
        assertEquals(2, SettingsStore.getInt(SettingsStore.KEY_DONE_MODE, 0));
        assertEquals("路线结束后：原路返回", row(R.id.setting_done_mode));
    }

    @Test
    public void cancelClosesTheDialogAndKeepsTheSetting() {
        // Home is saved first so the cancelled Work can be seen to change nothing.
        press(R.id.setting_favorite_name, "Home", "确定");
        Dialog dialog = press(R.id.setting_favorite_name, "Work", "取消");
        assertFalse(dialog.isShowing());
        assertEquals("Home", SettingsStore.getString(SettingsStore.KEY_FAVORITE_NAME, null));

        // Reset needs only a confirm; afterwards the row shows the default name instead of Home.
        press(R.id.setting_reset, null, "确定");
        assertEquals("收藏默认名称：我的收藏", row(R.id.setting_favorite_name));
    }

    @Test
    public void staticClicksOpenTheSystemSettingsTheyName() {
        activity.findViewById(R.id.setting_mock_location).performClick();
        // getNextStartedActivity hands out started intents one at a time in order, so each click's
        // intent is checked before the next click.
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.setting_app_detail).performClick();
        assertEquals("package:" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
