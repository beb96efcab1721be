/*
 * Checks the launcher entry and its terms dialog, then the home screen's licence check and reboot
 * prompt, all under Robolectric. The terms tests drive WelcomeActivity through the checkbox and
 * two buttons of its AlertDialog. The licence test starts a local LicenseServer, writes its
 * address into the default preferences before MainActivity starts, and pumps the main looper until
 * the licence state text changes. The reboot test presses the confirmation dialog's buttons by
 * their labels.
 */
package com.talvarex.devtools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.talvarex.devtools.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LicenseServer;

/** The launcher's terms, and the home screen's start checks behind them. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private static AlertDialog shownTerms() {
        // Throws ClassCastException if the latest dialog is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void launcherShowsTheTermsAndCancelEndsIt() {
        // setPackage limits the query to this app, so the first launcher match must be
        // WelcomeActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        AlertDialog dialog = shownTerms();
        assertEquals("我已阅读并同意以上协议", ((CheckBox) dialog.findViewById(R.id.welcome_agree)).getText().toString());

        // Cancel closes the terms, finishes the activity and starts nothing.
        dialog.findViewById(R.id.welcome_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void confirmGoesOnOnlyWithTheBoxChecked() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        AlertDialog dialog = shownTerms();
        // With the box unchecked, confirm only shows a toast: the dialog stays, nothing finishes
        // and nothing starts.
        dialog.findViewById(R.id.welcome_confirm).performClick();
        assertEquals("请先勾选同意用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((CheckBox) dialog.findViewById(R.id.welcome_agree)).setChecked(true);
        // Once checked, the same button closes the dialog, finishes and opens MainActivity.
        dialog.findViewById(R.id.welcome_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicks the dialog's button that shows the text. */
    private static void press(Dialog dialog, String text) {
        // Every Button whose text contains the label is clicked, not only the first. Other
        // matches, such as a message TextView, are skipped, and when nothing matches nothing
        // happens.
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                view.performClick();
            }
        }
    }

    @Test
    public void serverRefusalIsShownAndKeepsTheEntriesClosed() throws Exception {
        // try-with-resources closes the server when the test ends, even on failure; its address is
        // read back through address() rather than fixed here.
        try (LicenseServer server = new LicenseServer(0)) {
            // commit writes synchronously, so the address is stored before setupActivity starts
            // MainActivity.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("server_address", server.address()).commit();
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            // The refusal may already have come during the setup: the tip is the first dialog shown.
            Dialog licenseTip = ShadowDialog.getShownDialogs().get(0);
            assertTrue(licenseTip instanceof QMUITipDialog && licenseTip.isShowing());
            TextView state = activity.findViewById(R.id.main_license);
            // Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main
            // looper each time so that posted results run. The loop ends as soon as the text
            // leaves the checking message; if it never does, the next assertion fails.
            for (int i = 0; i < 500 && state.getText().toString().equals("正在验证授权…"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("授权验证失败：403 license refused", state.getText().toString());
            Dialog refusal = ShadowDialog.getLatestDialog();
            ArrayList<View> shown = new ArrayList<>();
            refusal.getWindow().getDecorView().findViewsWithText(shown, "403 license refused", View.FIND_VIEWS_WITH_TEXT);
            // The server's message appears exactly once in the refusal dialog.
            assertEquals(1, shown.size());
            press(refusal, "确定");
            assertFalse(refusal.isShowing());
            // Dismissing the refusal leaves the tip open; only advancing the looper clock by
            // TIP_DELAY closes it.
            assertTrue(licenseTip.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.TIP_DELAY));
            assertFalse(licenseTip.isShowing());

            ViewGroup entries = activity.findViewById(R.id.main_entries);
            // Only the first and last entries are checked by label, yet every entry is clicked and
            // each must give the same refusal toast.
            assertEquals("附近WiFi", ((TextView) entries.getChildAt(0)).getText().toString());
            assertEquals("模拟计步", ((TextView) entries.getChildAt(entries.getChildCount() - 1)).getText().toString());
            for (int i = 0; i < entries.getChildCount(); i++) {
                entries.getChildAt(i).performClick();
                assertEquals("未通过授权验证，功能不可用", ShadowToast.getTextOfLatestToast());
            }
            // None of the refused entries started an activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void rebootIsAskedAndMeetsNoRoot() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.main_reboot).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        press(asked, "取消");
        assertFalse(asked.isShowing());
        // A null latest toast shows that cancel gave no feedback.
        assertNull(ShadowToast.getLatestToast());

        activity.findViewById(R.id.main_reboot).performClick();
        asked = ShadowDialog.getLatestDialog();
        // On the confirm label the test device has no root, so the request ends in a toast.
        press(asked, "重启");
        assertFalse(asked.isShowing());
        assertEquals("当前设备无ROOT权限，可以到使用帮助中查看ROOT帮助。", ShadowToast.getTextOfLatestToast());
    }
}
