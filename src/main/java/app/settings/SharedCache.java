package app.settings;

/**
 * The app's shared memory cache; AppIconLoader keeps the scaled app icons in it under their keys.
 */
public class SharedCache {
    private static final SharedCache INSTANCE = new SharedCache();
    // Room for the icons of the apps a list shows
    private final LruCache cache = new LruCache(200);

    public static SharedCache getInstance() {
        return INSTANCE;
    }

    public LruCache getCache() {
        return cache;
    }
}
