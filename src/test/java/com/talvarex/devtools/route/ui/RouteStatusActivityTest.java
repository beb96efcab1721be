/*
 * Checks the route-status screen for one app against a stored route. The route is two points
 * written as "lat,lng,cs" lines to a file that the route row points to. The tests expect the start
 * and end addresses as labels and the map centred on the first point. A simulated GPS fix moves
 * the map while it follows the position. Tapping the map while following shows a hint toast, and
 * after the follow button is pressed the tap shows none.
 */
package com.talvarex.devtools.route.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import app.settings.AppRouteInfoEntity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.talvarex.devtools.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The status of one app's route, started as RouteActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class RouteStatusActivityTest {
    private static final String PKG = "com.example.maps";

    @Before
    public void setUp() throws IOException {
        RouteSettingActivity.routeDao().deleteAll();
        File data = new File(RuntimeEnvironment.getApplication().getFilesDir(), "route.txt");
        // Each line is one point as latitude, longitude, cs. The first point is the one the map
        // must start on.
        try (FileWriter out = new FileWriter(data)) {
            out.write("31.2304,121.4737,3\n31.1443,121.8083,3\n");
        }
        AppRouteInfoEntity record = new AppRouteInfoEntity();
        record.setPkgName(PKG);
        record.setStartAddress("人民广场");
        record.setEndAddress("浦东机场");
        record.setDataPath(data.getPath());
        RouteSettingActivity.routeDao().insert(record);
    }

    private static RouteStatusActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteStatusActivity.class)
                .putExtra(RouteSettingActivity.EXTRA_PKG_NAME, PKG);
        return Robolectric.buildActivity(RouteStatusActivity.class, intent).setup().get();
    }

    private static BaiduMap map(RouteStatusActivity activity) {
        return ((MapView) activity.findViewById(R.id.route_status_map)).getMap();
    }

    @Test
    public void showsTheStoredRouteStartAndEndWithTheMapOnItsStart() {
        RouteStatusActivity activity = open();
        assertEquals("起点：人民广场", ((TextView) activity.findViewById(R.id.route_status_start)).getText().toString());
        assertEquals("终点：浦东机场", ((TextView) activity.findViewById(R.id.route_status_end)).getText().toString());
        // The map target latitude must equal the first point's 31.2304, within 1e-9.
        assertEquals(31.2304, map(activity).getMapStatus().target.latitude, 1e-9);
    }

    @Test
    public void mapFollowsThePositionAndATapWhileFollowingShowsTheHint() {
        RouteStatusActivity activity = open();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(location);
        // Advances the main looper by one second so location updates handled on it, including
        // delayed ones, reach the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(121.5, map(activity).getMapStatus().target.longitude, 1e-9);

        activity.findViewById(R.id.route_status_map).performClick();
        assertEquals("请先点击右下角的跟随按钮, 关闭跟随状态.", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts, so the null check below only sees toasts shown after the
        // follow button press.
        ShadowToast.reset();
        activity.findViewById(R.id.route_status_follow).performClick();
        activity.findViewById(R.id.route_status_map).performClick();
        assertNull(ShadowToast.getLatestToast());
    }
}
