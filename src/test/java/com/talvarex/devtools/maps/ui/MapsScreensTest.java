/*
 * Drives the favourite-position and place-search screens under Robolectric and checks what reaches
 * the app database and the started or returned intents. Every test starts from empty favourite and
 * search-history tables. The helpers read adapter rows, walk view trees for a given widget type,
 * and drive the context menu and its follow-up dialog. The last test runs the select screen with
 * nothing pending and checks where its startup fails. It expects an IllegalStateException whose
 * stack shows applyLocation being called from the map-loaded listener.
 */
package com.talvarex.devtools.maps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.settings.SearchHistoryEntity;
import app.settings.FavoritePositionEntity;
import app.settings.FavoritePositionRepository;
import app.settings.SysInfoStore;

import com.talvarex.devtools.R;
import com.velsanor.stone.db.dao.AppDatabase;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The location screens, started directly. */
@RunWith(RobolectricTestRunner.class)
public class MapsScreensTest {
    /**
     * Shared database handle from the SysInfoStore singleton, used both to seed tables and to read
     * back what the screens stored.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        // Both tables are emptied before each test, so row counts and row order depend only on
        // what that test inserts.
        db = SysInfoStore.getInstance().getAuxDao();
        db.favoritePositionDao().deleteAll();
        db.searchHistoryDao().deleteAll();
    }

    /**
     * Reads the adapter's items rather than the row views, so it needs no layout pass. Comparing
     * the result with a list of strings only passes when the items are Strings with those exact
     * texts.
     */
    private static List<Object> rows(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when the subtree has none. A view that is not a ViewGroup ends the loop at
     * once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Long-presses the favourite's row, picks the context menu's item, types into the dialog and presses its button. */
    private static void throughContextMenu(FavPosActivity activity, int row, String menuItem, String typed, String button) {
        ListView list = activity.findViewById(R.id.fav_list);
        // A ListView creates row views only during layout, so without this measure and layout (480
        // by 800) getChildAt(row) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The long press is expected to open the context menu, which Robolectric shows as the
        // latest dialog, so its ListView holds the menu entries.
        list.getChildAt(row).performLongClick();
        ListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Matches each entry by its toString label. There is no break, so every entry with
            // that label gets clicked.
            if (items.getAdapter().getItem(i).toString().equals(menuItem)) {
                items.performItemClick(null, i, i);
            }
        }
        // Runs the work posted by the menu click, so the follow-up dialog exists before
        // pressInDialog reads the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        pressInDialog(typed, button);
    }

    /** Types the text into the open dialog's text field, if it has one, and presses the button so labelled (the last view with that text). */
    private static void pressInDialog(String typed, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
        if (field != null) {
            field.setText(typed);
        }
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, so a title or
        // message with the same word can also match. Taking the last match relies on the button
        // coming after them in the view tree.
        found.get(found.size() - 1).performClick();
        // Every press is expected to close the dialog, including Cancel. A test that goes through
        // the menu twice depends on this.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void favouritesAreListedOpenedRenamedAndDeleted() {
        // The fifth argument comes back as the place's cs: Work was inserted with 1 and is read
        // back with cs 1.
        FavoritePositionRepository.insertFavorite("Home", "Main St", "39.9", "116.4", 3, 1L);
        FavoritePositionRepository.insertFavorite("Work", "Bund", "31.2", "121.5", 1, 2L);
        FavPosActivity activity = Robolectric.setupActivity(FavPosActivity.class);
        // Each row reads name, a newline, then "lat, lng", and rows appear in insertion order.
        assertEquals(Arrays.asList("Home\n39.9, 116.4", "Work\n31.2, 121.5"), rows(activity, R.id.fav_list));

        ((ListView) activity.findViewById(R.id.fav_list)).performItemClick(null, 1, 1);
        // The plain item click on row 1 (Work) is expected to start the select screen. readPlace
        // decodes the place from that intent, and EXTRA_FAVORITE marks it as coming from the
        // favourites.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        BaiduSelectLocationActivity.Place work = BaiduSelectLocationActivity.readPlace(opened);
        assertEquals("Work 31.2 121.5 1 true", work.name + " " + work.latLng.latitude + " " + work.latLng.longitude + " " + work.latLng.cs
                + " " + opened.getBooleanExtra(BaiduSelectLocationActivity.EXTRA_FAVORITE, false));

        // A cancelled rename must still close its dialog, and the second pass through the same
        // menu must still work.
        throughContextMenu(activity, 0, "重命名", "Flat", "取消");
        throughContextMenu(activity, 0, "重命名", "Flat", "保存");
        // Row 0 was Home, so the first stored favourite is the one renamed. Both the database and
        // the refreshed list must show the new name.
        assertEquals("Flat", ((FavoritePositionEntity) db.favoritePositionDao().loadAll().get(0)).getName());
        assertEquals("Flat\n39.9, 116.4", rows(activity, R.id.fav_list).get(0));

        // Delete passes null because its dialog is expected to have no text field, so
        // pressInDialog types nothing. Cancel first, then the real delete of row 1 (Work).
        throughContextMenu(activity, 1, "删除", null, "取消");
        throughContextMenu(activity, 1, "删除", null, "删除");
        List<?> left = db.favoritePositionDao().loadAll();
        assertEquals(1, left.size());
        assertEquals("Flat", ((FavoritePositionEntity) left.get(0)).getName());
        assertEquals(1, rows(activity, R.id.fav_list).size());
    }

    @Test
    public void typedTextListsMatchingPlacesAndThePickedOneIsKeptAndReturned() {
        BaiduMapSearchActivity activity = Robolectric.setupActivity(BaiduMapSearchActivity.class);
        activity.searchEdit.setText("北京");
        // Idling the main looper lets work posted by the text change fill the list before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("搜索建议", ((TextView) activity.findViewById(R.id.search_header)).getText().toString());
        // Suggestion rows read place name, a newline, then the city or district line.
        assertEquals(Arrays.asList("北京站\n北京市东城区", "北京西站\n北京市丰台区"), rows(activity, R.id.search_list));

        ((ListView) activity.findViewById(R.id.search_list)).performItemClick(null, 1, 1);
        // Picking row 1 is expected to store exactly one history row with the picked place's name,
        // city, coordinates and cs 3.
        List<?> history = db.searchHistoryDao().loadAll();
        assertEquals(1, history.size());
        SearchHistoryEntity kept = (SearchHistoryEntity) history.get(0);
        assertEquals("北京西站 北京市丰台区 39.902136 116.328378 3",
                kept.getAddress() + " " + kept.getCity() + " " + kept.getLatitude() + " " + kept.getLongitude() + " " + kept.getCs());
        // The same pick is also returned to the caller with RESULT_OK, in the format readPlace
        // decodes, and the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BaiduSelectLocationActivity.Place picked = BaiduSelectLocationActivity.readPlace(shadowOf(activity).getResultIntent());
        assertEquals("北京西站 39.902136 116.328378 3", picked.name + " " + picked.latLng.latitude + " " + picked.latLng.longitude + " " + picked.latLng.cs);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptySearchTextListsTheHistoryNewestFirst() {
        // The null id lets the DAO assign one. 外滩 is inserted before 西湖, and the list below must
        // show them in reverse order.
        db.searchHistoryDao().insert(new SearchHistoryEntity(null, "外滩", "上海市黄浦区", "31.245105", "121.49733", 3));
        db.searchHistoryDao().insert(new SearchHistoryEntity(null, "西湖", "杭州市西湖区", "30.259244", "120.130203", 3));
        BaiduMapSearchActivity activity = Robolectric.setupActivity(BaiduMapSearchActivity.class);
        activity.searchEdit.setText("站");
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the suggestion list is showing before the text is cleared, so the next check
        // sees a real switch back to the history list.
        assertEquals(5, rows(activity, R.id.search_list).size());

        activity.searchEdit.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("搜索历史", ((TextView) activity.findViewById(R.id.search_header)).getText().toString());
        assertEquals(Arrays.asList("西湖\n杭州市西湖区", "外滩\n上海市黄浦区"), rows(activity, R.id.search_list));
    }

    @Test
    public void theSearchFieldsClearIconBringsBackTheHistory() {
        db.searchHistoryDao().insert(new SearchHistoryEntity(null, "外滩", "上海市黄浦区", "31.245105", "121.49733", 3));
        BaiduMapSearchActivity activity = Robolectric.setupActivity(BaiduMapSearchActivity.class);
        activity.searchEdit.setText("站");
        // Gives the field a 400 by 100 size so the touch below lands at a known spot. Without a
        // layout the field's bounds are zero.
        activity.searchEdit.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        activity.searchEdit.layout(0, 0, 400, 100);
        // The touch lands 5 px in from the right edge, halfway down, where the test expects the
        // clear icon.
        activity.searchEdit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 395, 50, 0));
        // Checked without idling the looper, so both the clearing and the switch to the history
        // header happen directly inside the touch handling.
        assertEquals("", activity.searchEdit.getText().toString());
        assertEquals("搜索历史", ((TextView) activity.findViewById(R.id.search_header)).getText().toString());
        assertEquals(Arrays.asList("外滩\n上海市黄浦区"), rows(activity, R.id.search_list));
    }

    @Test
    public void withoutNetworkTheSearchShowsAHintUntilTheReceiverPostsItsReturn() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the screen start in the offline state.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<BaiduMapSearchActivity> controller = Robolectric.buildActivity(BaiduMapSearchActivity.class).setup();
        View hint = controller.get().findViewById(R.id.search_no_network);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Once a connected Wi-Fi network is reported, the connectivity broadcast must make the
        // screen hide its offline hint after the looper runs.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hint.getVisibility());
        // Pausing and stopping must leave the activity unregistered from the default EventBus.
        controller.pause().stop();
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }

    @Test
    public void selectScreenWithNothingPendingGoesToTheDefaultPositionAndStopsAtTheHiddenConverter() {
        // The setup is expected to throw. fail() raises an AssertionError, which the
        // IllegalStateException catch does not trap, so a startup that succeeds fails the test.
        try {
            Robolectric.buildActivity(BaiduSelectLocationActivity.class).setup();
            fail();
        } catch (IllegalStateException expected) {
            // Frames are reduced to "SimpleClassName.method". Index 0 is the innermost call, so
            // the entry right after applyLocation is its caller. Here that caller must be the
            // map-loaded listener.
            assertTrue(expected.getMessage().contains("ClassResolver holds no table"));
            List<String> calls = new ArrayList<>();
            for (StackTraceElement frame : expected.getStackTrace()) {
                calls.add(frame.getClassName().replaceAll(".*\\.", "") + "." + frame.getMethodName());
            }
            int converter = calls.indexOf("BaiduSelectLocationActivity.applyLocation");
            assertEquals("BaiduSelectLocationActivity$MapLoadedListener.onMapLoaded", calls.get(converter + 1));
        }
    }
}
