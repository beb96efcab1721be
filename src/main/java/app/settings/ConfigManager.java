package app.settings;

import android.content.Context;

/**
 * Holds the update config: how long after the last check the next is due, and the delay before it
 * runs. A value of 0 is unset, and the caller's default applies.
 */
public class ConfigManager {
    private static ConfigManager sInstance;
    private final Config config = new Config();

    public static synchronized ConfigManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigManager();
        }
        return sInstance;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        long intervalMs;
        int delayMs;

        public long getInterval(long defaultValue) {
            return intervalMs > 0 ? intervalMs : defaultValue;
        }

        public int getDelay(int defaultValue) {
            return delayMs > 0 ? delayMs : defaultValue;
        }
    }
}
