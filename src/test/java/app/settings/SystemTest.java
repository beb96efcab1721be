/*
 * Covers system-facing helpers under Robolectric: a network receiver that posts to the default
 * EventBus, the root detector, the app icon loader and its cache, the fragment change manager,
 * random private IPs and the update scheduler's timing rules. A network change is simulated by
 * setting the shadow connectivity manager's active network, sending the connectivity broadcast,
 * and idling the main looper so receivers run. The default EventBus, FragmentChangeManager,
 * UpdateScheduler and SettingsStore are reached through shared instances, so the network test
 * unregisters its subscriber in a finally block.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stands for the screen that waits for the network. */
    public static class NetworkWaiter {
        /**
         * Keeps every event delivered so the test can count the posts.
         */
        final List<EmptyHolder> events = new ArrayList<>();

        /**
         * EventBus finds this method by its annotation and calls it for each EmptyHolder posted.
         */
        @Subscribe
        public void onNetwork(EmptyHolder event) {
            events.add(event);
        }
    }

    /**
     * Makes a Wi-Fi network with the given states the active one, broadcasts the change, and idles
     * the main looper so receivers have handled it before this returns.
     */
    private void broadcastNetwork(NetworkInfo.DetailedState state, NetworkInfo.State simple) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, simple);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receiverPostsWhenTheNetworkComesAndNotWhenItGoes() {
        NetworkWaiter waiter = new NetworkWaiter();
        // Registered on the default bus only for this test. The finally block removes it so later
        // tests see no stale subscriber.
        EventBus.getDefault().register(waiter);
        try {
            broadcastNetwork(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
            assertEquals(0, waiter.events.size());
            broadcastNetwork(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
            // After a disconnect and then a connect, exactly one post has arrived, so the
            // disconnect posted nothing.
            assertEquals(1, waiter.events.size());
        } finally {
            EventBus.getDefault().unregister(waiter);
        }
    }

    @Test
    public void rootDetectorFindsNoRootHere() {
        // In this environment, the found package, the last package and a root path all come back
        // null.
        assertNull(RootDetector.getFoundPackage());
        assertNull(RootDetector.getLastPackage());
        assertNull(RootDetector.findRootPath());
        assertFalse(RootDetector.isMiui());
        assertTrue(RootDetector.isMiuiVersionSupported());
        // isRootPackage judges the name it is given. A known root package name passes, and the
        // app's own name does not.
        assertTrue(RootDetector.isRootPackage("eu.chainfire.supersu"));
        assertFalse(RootDetector.isRootPackage(app.getPackageName()));
    }

    @Test
    public void appIconIsScaledCachedAndFallsBackToTheDefault() {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = app.getApplicationInfo();
        // The icon is loaded from the ApplicationInfo, scaled to 120 px wide and stored under the
        // key string.
        Drawable icon = AppIconLoader.loadAppIcon(app, info, pm, "icon:" + info.packageName);
        assertEquals(120, ((BitmapDrawable) icon).getBitmap().getWidth());
        // A second call with the same key and no ApplicationInfo returns the very same Drawable,
        // so the key is looked up before the info is needed.
        assertSame(icon, AppIconLoader.loadAppIcon(app, null, pm, "icon:" + info.packageName));
        // With no info and an unknown key, the loader falls back to the package manager's default
        // activity icon.
        Drawable fallback = AppIconLoader.loadAppIcon(app, null, pm, "icon:none");
        assertEquals(pm.getDefaultActivityIcon().getClass(), fallback.getClass());
    }

    /**
     * A minimal fragment with a plain view. Second extends it only to be a distinct class for the
     * manager.
     */
    public static class First extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }
    }

    public static class Second extends First {
    }

    @Test
    public void fragmentChangeManagerShowsOneFragmentAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentChangeManager manager = FragmentChangeManager.getInstance();
        // showFragment commits a transaction, so pending transactions are executed before each
        // check.
        manager.showFragment(First.class, android.R.id.content, activity.getFragmentManager());
        activity.getFragmentManager().executePendingTransactions();
        Fragment first = manager.getCurrentFragment(activity.getFragmentManager());
        assertTrue(first instanceof First);
        manager.showFragment(Second.class, android.R.id.content, activity.getFragmentManager());
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(manager.getCurrentFragment(activity.getFragmentManager()) instanceof Second);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isHidden());
        // Showing First again brings back the hidden instance instead of creating a new one, and
        // shows it.
        manager.showFragment(First.class, android.R.id.content, activity.getFragmentManager());
        activity.getFragmentManager().executePendingTransactions();
        assertSame(first, manager.getCurrentFragment(activity.getFragmentManager()));
        assertFalse(first.isHidden());
        // Removing the current fragment leaves none current, so getCurrentFragment returns null.
        manager.removeFragment(First.class, activity.getFragmentManager());
        activity.getFragmentManager().executePendingTransactions();
        assertNull(manager.getCurrentFragment(activity.getFragmentManager()));
    }

    @Test
    public void randomLocalIpIsAPrivateAddress() {
        // Repeated 50 times because the address is random. Each one must parse to an int whose top
        // 16 bits are 0xC0A8, which is 192.168.
        for (int i = 0; i < 50; i++) {
            String ip = IpAddress.randomLocalIp();
            assertEquals(0xC0A8, IpAddress.parseIpString(ip) >>> 16);
            String[] parts = ip.split("\\.");
            assertEquals("192", parts[0]);
            assertEquals("168", parts[1]);
            int third = Integer.parseInt(parts[2]);
            int fourth = Integer.parseInt(parts[3]);
            // Third octet 0 to 100 and fourth 1 to 255, so the last part is never 0.
            assertTrue(third >= 0 && third <= 100 && fourth >= 1 && fourth <= 255);
        }
    }

    @Test
    public void updateSchedulerIsDueFromItsSettingsAndTheLastCheck() {
        // One day in milliseconds: 86 400 000.
        long day = 24L * 60 * 60 * 1000;
        CacheRecord record = new CacheRecord();
        // The last check was 16 days ago. The test keeps this record and moves its timestamp
        // below, and each shouldRefresh call reflects the new value.
        record.timestamp = System.currentTimeMillis() - 16 * day;
        UpdateScheduler scheduler = UpdateScheduler.getInstance(app, record);
        SettingsStore settings = SettingsStore.getInstance(app);
        // With updates disabled in settings, no refresh is due even though 16 days have passed.
        settings.setUpdateDisabled(true);
        assertFalse(scheduler.shouldRefresh());
        settings.setUpdateDisabled(false);
        // past the 15-day interval: due after the 10 s default delay
        assertTrue(scheduler.shouldRefresh());
        assertEquals(10 * 1000, scheduler.getNextCheckTime());
        // past a tenth of it: due at once
        record.timestamp = System.currentTimeMillis() - 2 * day;
        assertTrue(scheduler.shouldRefresh());
        assertEquals(0, scheduler.getNextCheckTime());
        // Two days was past 15 / 10 = 1.5 days, but one day is not, so no refresh is due.
        record.timestamp = System.currentTimeMillis() - day;
        assertFalse(scheduler.shouldRefresh());
        record.timestamp = 0;
        // A pending record blocks the refresh even with a timestamp of 0, the oldest possible.
        record.pending = true;
        assertFalse(scheduler.shouldRefresh());
    }
}
