package com.talvarex.devtools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvarex.devtools.R;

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
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void launcherShowsTheTermsAndCancelEndsIt() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        AlertDialog dialog = shownTerms();
        assertEquals("我已阅读并同意以上协议", ((CheckBox) dialog.findViewById(R.id.welcome_agree)).getText().toString());

        dialog.findViewById(R.id.welcome_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void confirmGoesOnOnlyWithTheBoxChecked() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        AlertDialog dialog = shownTerms();
        dialog.findViewById(R.id.welcome_confirm).performClick();
        assertEquals("请先勾选同意用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((CheckBox) dialog.findViewById(R.id.welcome_agree)).setChecked(true);
        dialog.findViewById(R.id.welcome_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverRefusalIsShownAndKeepsTheEntriesClosed() throws Exception {
        try (LicenseServer server = new LicenseServer(0)) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("server_address", server.address()).commit();
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            TextView state = activity.findViewById(R.id.main_license);
            for (int i = 0; i < 500 && state.getText().toString().equals("正在验证授权…"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("授权验证失败：403 license refused", state.getText().toString());

            ViewGroup entries = activity.findViewById(R.id.main_entries);
            assertEquals("附近WiFi", ((TextView) entries.getChildAt(1)).getText().toString());
            entries.getChildAt(1).performClick();
            assertEquals("未通过授权验证，功能不可用", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
