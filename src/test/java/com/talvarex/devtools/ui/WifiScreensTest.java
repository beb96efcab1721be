/*
 * Tests the nearby, mock and favourite Wi-Fi screens over two fixed scan results set on the shadow
 * WifiManager, with the favourites table emptied before each test. Rows are found by their
 * position in wifi_list. Their detail text joins the BSSID with capabilities, level and frequency.
 * Favourites are inserted through the DAO and then renamed, used and deleted through the row's
 * dialog.
 */
package com.talvarex.devtools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.settings.FavoriteWifiEntity;
import app.settings.SysInfoStore;

import com.talvarex.devtools.R;
import com.velsanor.stone.db.dao.FavoriteWifiEntityDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

/** The Wi-Fi screens, started directly over a scan that the test sets. */
@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest {
    private FavoriteWifiEntityDao dao;

    @Before
    public void setUp() {
        dao = SysInfoStore.getInstance().getAuxDao().favoriteWifiDao();
        // Emptying the table keeps counts such as the single kept row independent of other tests.
        dao.deleteAll();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Home is a 2412 MHz WPA2 network at -45 dBm and Cafe an open 5180 MHz one at -70 dBm.
        // Their order here is the order of the list's rows.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:01", "[WPA2-PSK-CCMP]", -45, 2412),
                ShadowScanResult.newInstance("Cafe", "aa:bb:cc:00:00:02", "[ESS]", -70, 5180)));
    }

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedNetworksAreListedAndOneIsKept() {
        NearByWIFIActivity activity = Robolectric.setupActivity(NearByWIFIActivity.class);
        ViewGroup list = activity.findViewById(R.id.wifi_list);
        // Two results give three children: child 0 is not a network row, Home is at 1 and Cafe at
        // 2.
        assertEquals(3, list.getChildCount());
        ViewGroup cafe = (ViewGroup) list.getChildAt(2);
        assertEquals("Cafe", text(cafe, R.id.wifi_name));
        // Format: BSSID, a newline, then capabilities, level in dBm and frequency in MHz joined by
        // " · ".
        assertEquals("aa:bb:cc:00:00:02\n[ESS] · -70 dBm · 5180 MHz", text(cafe, R.id.wifi_detail));

        // Two taps on the same network still leave exactly one stored row, holding every scanned
        // field.
        cafe.findViewById(R.id.wifi_favorite).performClick();
        cafe.findViewById(R.id.wifi_favorite).performClick();
        List<?> kept = dao.loadAll();
        assertEquals(1, kept.size());
        FavoriteWifiEntity wifi = (FavoriteWifiEntity) kept.get(0);
        assertEquals("Cafe aa:bb:cc:00:00:02 [ESS] -70 5180",
                wifi.getSsid() + " " + wifi.getBssid() + " " + wifi.getCapabilities() + " " + wifi.getLevel() + " " + wifi.getFrequency());
    }

    @Test
    public void pickedNetworkIsShownForMockingAndGoBackFinishes() {
        NearByWIFIActivity nearBy = Robolectric.setupActivity(NearByWIFIActivity.class);
        ((ViewGroup) nearBy.findViewById(R.id.wifi_list)).getChildAt(1).findViewById(R.id.wifi_mock).performClick();
        // The intent the nearby screen started is passed to MockWIFIActivity, so the network
        // reaches it only through that intent.
        Intent picked = shadowOf(nearBy).getNextStartedActivity();
        MockWIFIActivity mock = Robolectric.buildActivity(MockWIFIActivity.class, picked).setup().get();
        ViewGroup root = (ViewGroup) mock.getWindow().getDecorView();
        assertEquals("Home", text(root, R.id.wifi_name));
        assertEquals("aa:bb:cc:00:00:01\n[WPA2-PSK-CCMP] · -45 dBm · 2412 MHz", text(root, R.id.wifi_detail));

        mock.findViewById(R.id.mock_wifi_back).performClick();
        assertTrue(mock.isFinishing());
    }

    private static EditText editText(View view) {
        // Depth-first search in child order that returns the first EditText found, or null when
        // there is none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the favourite's row, types the text into its dialog and presses the button so labelled. */
    private static void pressInDialog(FavWIFIActivity activity, String typed, String button) {
        ((ViewGroup) activity.findViewById(R.id.wifi_list)).getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // The button is found before typing, and the first match is clicked.
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        editText(dialog.getWindow().getDecorView()).setText(typed);
        found.get(0).performClick();
        // Every button tested, including delete and mock, must close the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void favouriteIsRenamedUsedAndDeletedThroughItsDialog() {
        // The row goes straight into the DAO with no nickname, so the list first shows the SSID.
        dao.insert(new FavoriteWifiEntity("aa:bb:cc:00:00:02", "Cafe", null, "[ESS]", -70, 5180, 1L, 1L));
        FavWIFIActivity activity = Robolectric.setupActivity(FavWIFIActivity.class);
        pressInDialog(activity, "Corner cafe", "保存");
        // Saving stores the typed text as the nickname, and the row then shows it in place of the
        // SSID.
        assertEquals("Corner cafe", ((FavoriteWifiEntity) dao.loadAll().get(0)).getNickName());
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.wifi_list)).getChildAt(1);
        assertEquals("Corner cafe", text(row, R.id.wifi_name));

        // Mock ignores the typed text: the intent carries the stored nickname and BSSID, and the
        // nickname is left unchanged.
        pressInDialog(activity, "ignored", "模拟");
        Intent picked = shadowOf(activity).getNextStartedActivity();
        assertEquals("Corner cafe aa:bb:cc:00:00:02", picked.getStringExtra("nickName") + " " + picked.getStringExtra("bssid"));
        assertEquals("Corner cafe", ((FavoriteWifiEntity) dao.loadAll().get(0)).getNickName());

        pressInDialog(activity, "", "删除");
        // Deleting the only favourite empties the table, so loading by BSSID gives null and the
        // empty view is shown.
        assertTrue(dao.loadAll().isEmpty());
        assertNull(dao.load("aa:bb:cc:00:00:02"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wifi_empty).getVisibility());
    }
}
