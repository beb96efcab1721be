package app.settings;

/**
 * Told the update config when it is applied.
 */
public interface ConfigListener {
    void onConfigUpdated(ConfigManager.Config config);
}
