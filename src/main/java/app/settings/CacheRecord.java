package app.settings;

/**
 * When a cached result was last fetched, and whether a fetch is still under way.
 */
public class CacheRecord {
    public long timestamp;
    public boolean pending;

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isPending() {
        return pending;
    }
}
