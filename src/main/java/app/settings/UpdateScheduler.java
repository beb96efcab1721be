/*
 * Decides whether a refresh is due from the time since the session's timestamp. It is a singleton
 * whose interval and delay are seeded from ConfigManager on creation and replaced by
 * onConfigUpdated. When shouldRefresh returns true, it also stores the elapsed time and a
 * next-check delay, which callers read afterwards through the two getters.
 */
package app.settings;

import android.content.Context;

public class UpdateScheduler implements ConfigListener {
    private static UpdateScheduler sInstance = null;
    private Context context;
    private SettingsStore settings;
    private CacheRecord session;
    private final long maxIntervalMs = 15L * 24 * 60 * 60 * 1000;
    /**
     * A tenth of the 15-day maximum: 129,600,000 ms, or 1.5 days.
     */
    private final long minIntervalMs = (long) (15L * 24 * 60 * 60 * 1000 * 0.1);
    private final int maxDelayMs = 30 * 60 * 1000;
    private final int defaultDelayMs = 10 * 1000;
    private long intervalMs = this.maxIntervalMs;
    private int delayMs = this.defaultDelayMs;
    private long nextCheckTime = 0;
    private long lastElapsed = 0;

    private UpdateScheduler(Context context, CacheRecord session) {
        this.context = context;
        this.settings = SettingsStore.getInstance(context);
        this.session = session;
    }

    /**
     * Only the first call's context and session are kept; arguments passed on later calls are
     * ignored.
     */
    public static synchronized UpdateScheduler getInstance(Context context, CacheRecord session) {
        if (sInstance == null) {
            sInstance = new UpdateScheduler(context, session);
            ConfigManager config = ConfigManager.getInstance(context);
            sInstance.onConfigUpdated(config.getConfig());
        }
        return sInstance;
    }

    public boolean shouldRefresh() {
        if (settings.isUpdateDisabled()) {
            return false;
        }
        if (session.isPending()) {
            return false;
        }

        long curTime = System.currentTimeMillis();
        long elapsed = curTime - session.getTimestamp();
        // With a 15-day interval, 20 days elapsed takes this branch and computes a delay from the
        // manufacturer. Two days elapsed takes the next branch with a zero delay, and one day
        // returns false.
        if (elapsed > this.intervalMs) {
            String manufacturer = DeviceInfo.getManufacturer(context);
            nextCheckTime = DelayCalculator.computeDelay(this.delayMs, manufacturer);
            lastElapsed = elapsed;
            return true;
        } else if (elapsed > minIntervalMs) {
            nextCheckTime = 0;
            lastElapsed = elapsed;
            return true;
        }
        return false;
    }

    public long getNextCheckTime() {
        return nextCheckTime;
    }

    public long getLastElapsed() {
        return lastElapsed;
    }

    @Override
    public void onConfigUpdated(ConfigManager.Config config) {
        this.intervalMs = config.getInterval(this.maxIntervalMs);
        int delay = config.getDelay(0);
        // A configured delay of 0 falls back to UpdateDefaults.delayMs if that lies in (0, 30
        // min], and otherwise to 10 s. A nonzero configured delay is used as given.
        if (delay == 0) {
            if (UpdateDefaults.delayMs > 0 && UpdateDefaults.delayMs <= maxDelayMs) {
                this.delayMs = UpdateDefaults.delayMs;
            } else {
                this.delayMs = this.defaultDelayMs;
            }
        } else {
            this.delayMs = delay;
        }
    }
}
