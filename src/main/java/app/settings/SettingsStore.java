/*
 * Wraps the private preferences file named settings. Instance methods read and write through a
 * SharedPreferences fetched once per instance, while the static get and put methods fetch it again
 * on every call through MyApp.instance, so both reach the same file. Every write uses apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvarex.devtools.app.MyApp;

/**
 * The app's settings, kept in its SharedPreferences: the settings screen writes them, and the rest
 * of the app reads them here.
 */
public class SettingsStore {
    public static final String KEY_UPDATE_DISABLED = "update_disabled";
    // Defaults for new routes, named as the route columns that AppRouteInfoEntityDao stores
    public static final String KEY_MOCK_WIFI = "isMockWifiLoc";
    public static final String KEY_MOCK_BS = "isMockBsLoc";
    public static final String KEY_RINGTONE = "useRingtone";
    public static final String KEY_SPEED = "routeSpeed";
    public static final String KEY_WAITING_TIME = "routeWaitingTime";
    public static final String KEY_DONE_MODE = "routeDoneMode";
    // The name a new favourite gets
    public static final String KEY_FAVORITE_NAME = "favoriteName";

    private final SharedPreferences preferences;

    private SettingsStore(Context context) {
        // The application context is used, so an instance kept past an activity does not hold on
        // to that activity.
        preferences = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance(Context context) {
        // Each call builds a new wrapper; no instance is cached here, but all of them read the
        // same file.
        return new SettingsStore(context);
    }

    private static SharedPreferences preferences() {
        // Static callers need no Context, but MyApp.instance must be set before any of them runs,
        // or getApplicationContext fails on null.
        return getInstance(MyApp.instance).preferences;
    }

    /*
     * 是否关闭了自动检查更新
     */
    public boolean isUpdateDisabled() {
        // A key never written reads as false, i.e. not disabled.
        return preferences.getBoolean(KEY_UPDATE_DISABLED, false);
    }

    public void setUpdateDisabled(boolean disabled) {
        preferences.edit().putBoolean(KEY_UPDATE_DISABLED, disabled).apply();
    }

    /*
     * 恢复默认设置
     */
    public void clear() {
        // Removes every key in the file, including the route defaults and favourite name, so later
        // reads fall back to each caller's default value.
        preferences.edit().clear().apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * The caller's default comes back when the key is missing.
     */
    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
