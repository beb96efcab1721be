package app.settings;

/**
 * Supplies the delay after which a cached record is stale, and whether it may be refreshed now.
 */
public interface DelayProvider {
    long getDelayMillis();

    boolean isReady();
}
