/*
 * Drives the route list, favourite-route list and route editor under Robolectric. Places are
 * picked by answering the editor's request to the select screen with a fabricated result, and the
 * Geocoder shadow is preset first so the address label gets a name or the unnamed fallback. Before
 * each test the app-route and favourite-route tables are emptied. The tests then check the stored
 * rows, the list row texts, the buttons of each row's dialog, and the intents those buttons start.
 */
package com.talvarex.devtools.route.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.settings.AppRouteInfoEntity;
import app.settings.FavoriteRouteEntity;
import app.settings.SettingsStore;
import app.settings.StdLatLng;

import com.talvarex.devtools.R;
import com.talvarex.devtools.maps.ui.BaiduSelectLocationActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The route screens, started directly; picked places come back as the select screen's results. */
@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {

    @Before
    public void setUp() {
        RouteActivity.routeDao().deleteAll();
        FavoriteRouteActivity.favoriteDao().deleteAll();
    }

    /**
     * Reads a private field by reflection. getDeclaredField only sees fields declared on the
     * runtime class itself, not inherited ones, and throws NoSuchFieldException if the name is
     * absent.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Taps a side, picks the position there and lets the geocoder name it (or not), till the label shows it. */
    private static void pick(RouteEditActivity activity, int side, double lat, double lng, String address) throws Exception {
        // An empty result list stands for "the geocoder found nothing", which the editor must show
        // as 未命名的地点. A non-null address becomes the single address line of one result.
        List<Address> found = new ArrayList<>();
        if (address != null) {
            found.add(new Address(Locale.CHINA));
            found.get(0).setAddressLine(0, address);
        }
        // The answer is set on the Geocoder inside the activity's addressLookup field before the
        // tap, so the lookup triggered by the pick sees it.
        shadowOf((Geocoder) field(field(activity, "addressLookup"), "geocoder")).setFromLocation(found);
        activity.findViewById(side).performClick();
        // The side tap must request a result from the select screen. The reply carries no name and
        // cs 3, so only the coordinates and the geocoder decide the label.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BaiduSelectLocationActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                BaiduSelectLocationActivity.putPlace(new Intent(), null, new StdLatLng(lat, lng, 3)));
        TextView label = activity.findViewById(side == R.id.route_edit_start ? R.id.route_edit_start_address : R.id.route_edit_end_address);
        // Polls up to 250 times with 20 ms sleeps (about 5 seconds), idling the main looper each
        // time so results posted from background work get applied. It never fails on its own; the
        // caller's assertions catch a label that never updates.
        for (int i = 0; i < 250 && !label.getText().toString().equals(address == null ? "未命名的地点" : address); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(Activity activity, int row) {
        // Row views are read as children of the list container. The tests find their single stored
        // entry at child 1.
        ViewGroup item = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.route_list)).getChildAt(row);
        return ((TextView) item.findViewById(R.id.route_title)).getText() + " | " + ((TextView) item.findViewById(R.id.route_detail)).getText();
    }

    /** Presses the button so labelled in the latest dialog, typing the text first where it has a field. */
    private static void press(String button, String typed) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (typed != null) {
            List<View> fields = new ArrayList<>();
            // Only the first text field found receives the typed text.
            collectEditTexts(dialog.getWindow().getDecorView(), fields);
            ((EditText) fields.get(0)).setText(typed);
        }
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        // Unlike the favourites test's helper, this takes the first matching view. The label is
        // therefore expected not to appear earlier in the dialog's title or message.
        found.get(0).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Pre-order walk that collects every EditText, the view itself included.
     */
    private static void collectEditTexts(View view, List<View> into) {
        if (view instanceof EditText) {
            into.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectEditTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void routeWithTwoPickedPlacesIsSavedAndListed() throws Exception {
        Intent edit = new Intent().putExtra(RouteSettingActivity.EXTRA_PKG_NAME, "com.example.maps");
        RouteEditActivity activity = Robolectric.buildActivity(RouteEditActivity.class, edit).setup().get();
        // Saving before both ends are picked must be refused with a toast.
        activity.findViewById(R.id.route_edit_save_app).performClick();
        assertEquals("请先选择起点和终点", ShadowToast.getTextOfLatestToast());

        pick(activity, R.id.route_edit_start, 39.915, 116.404, "天安门广场");
        pick(activity, R.id.route_edit_end, 39.999, 116.275, null);
        assertEquals("天安门广场", text(activity, R.id.route_edit_start_address));
        assertEquals("未命名的地点", text(activity, R.id.route_edit_end_address));
        assertEquals(View.GONE, activity.findViewById(R.id.route_edit_end_hint).getVisibility());
        // The speed is written to SettingsStore just before saving, and the stored route must
        // carry 12, so the value is read at save time.
        SettingsStore.putInt(SettingsStore.KEY_SPEED, 12);
        activity.findViewById(R.id.route_edit_save_app).performClick();
        activity.findViewById(R.id.route_edit_save_favorite).performClick();

        // readRoute parses the file at the stored data path back into points. The start point
        // keeps the cs 3 it was picked with.
        AppRouteInfoEntity route = RouteActivity.routeDao().loadAll().get(0);
        assertEquals(12, route.getRouteSpeed());
        StdLatLng[] points = RouteEditActivity.readRoute(route.getDataPath());
        assertEquals("39.915 116.404 3 39.999 116.275", points[0].latitude + " " + points[0].longitude + " " + points[0].cs
                + " " + points[1].latitude + " " + points[1].longitude);
        RouteActivity routes = Robolectric.setupActivity(RouteActivity.class);
        // An app route row reads "package | start → end". A favourite row uses "start → end" as
        // its title when no name is given.
        assertEquals("com.example.maps | 天安门广场 → 未命名的地点", rowText(routes, 1));
        FavoriteRouteActivity favorites = Robolectric.setupActivity(FavoriteRouteActivity.class);
        assertEquals("天安门广场 → 未命名的地点 | 天安门广场 → 未命名的地点", rowText(favorites, 1));

        // Reopening for the same package must load the saved route. Saving again must update that
        // one row rather than add a second.
        RouteEditActivity reopened = Robolectric.buildActivity(RouteEditActivity.class, edit).setup().get();
        assertEquals("天安门广场", text(reopened, R.id.route_edit_start_address));
        pick(reopened, R.id.route_edit_end, 40.0, 116.3, "颐和园");
        reopened.findViewById(R.id.route_edit_save_app).performClick();
        assertEquals(1, RouteActivity.routeDao().loadAll().size());
        assertEquals("颐和园", RouteActivity.routeDao().loadAll().get(0).getEndAddress());
    }

    @Test
    public void routeDialogOpensSettingsEditsAndDeletesTheAppsRoute() {
        AppRouteInfoEntity route = new AppRouteInfoEntity();
        route.setPkgName("com.example.maps");
        route.setStartAddress("A");
        RouteActivity.routeDao().insert(route);
        RouteActivity activity = Robolectric.setupActivity(RouteActivity.class);
        ((ViewGroup) activity.findViewById(R.id.route_list)).getChildAt(1).performClick();
        // Each press closes the row's dialog, so the row is clicked again before every later
        // button.
        press("设置", null);
        assertEquals(RouteSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) activity.findViewById(R.id.route_list)).getChildAt(1).performClick();
        press("编辑", null);
        // Edit must hand the package on under EXTRA_PKG_NAME so the editor loads that app's route.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteEditActivity.class.getName() + " com.example.maps",
                started.getComponent().getClassName() + " " + started.getStringExtra(RouteSettingActivity.EXTRA_PKG_NAME));

        ((ViewGroup) activity.findViewById(R.id.route_list)).getChildAt(1).performClick();
        // Deleting the only route must also switch the screen to its empty view.
        press("删除", null);
        assertTrue(RouteActivity.routeDao().loadAll().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.route_empty).getVisibility());
    }

    @Test
    public void favouriteRouteIsUsedRenamedAndDeleted() {
        FavoriteRouteEntity favorite = new FavoriteRouteEntity();
        favorite.setName("上班");
        favorite.setStartAddress("家");
        favorite.setEndAddress("公司");
        FavoriteRouteActivity.favoriteDao().insert(favorite);
        FavoriteRouteActivity activity = Robolectric.setupActivity(FavoriteRouteActivity.class);
        ((ViewGroup) activity.findViewById(R.id.route_list)).getChildAt(1).performClick();
        press("使用", null);
        // favorite.getId() is read after the insert, so the DAO is expected to fill the id into
        // the entity. Use must pass that id as EXTRA_FAVORITE_ID.
        assertEquals((long) favorite.getId(), shadowOf(activity).getNextStartedActivity().getLongExtra(RouteEditActivity.EXTRA_FAVORITE_ID, -1));

        ((ViewGroup) activity.findViewById(R.id.route_list)).getChildAt(1).performClick();
        // Rename opens a second dialog, and the next press types the new name into its field
        // before saving.
        press("重命名", null);
        press("保存", "通勤");
        assertEquals("通勤", FavoriteRouteActivity.favoriteDao().loadAll().get(0).getName());
        assertEquals("通勤 | 家 → 公司", rowText(activity, 1));

        ((ViewGroup) activity.findViewById(R.id.route_list)).getChildAt(1).performClick();
        press("删除", null);
        assertTrue(FavoriteRouteActivity.favoriteDao().loadAll().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.route_empty).getVisibility());
    }
}
