package app.settings;

/**
 * Where the apps' private data lives on the device.
 */
public class StorageDirs {
    public static final String dataDir = "/data/data";
}
