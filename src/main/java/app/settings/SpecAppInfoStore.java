package app.settings;

import java.util.List;

/**
 * The apps that have their own mocked location, as LoadAppsTask lists them.
 */
public class SpecAppInfoStore {
    public static List<SpecAppInfoEntity> loadAll() {
        return SysInfoStore.getInstance().getAuxDao().specAppInfoDao().loadAll();
    }

    public static void delete(SpecAppInfoEntity entry) {
        SysInfoStore.getInstance().getAuxDao().specAppInfoDao().delete(entry);
    }
}
