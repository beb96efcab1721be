/*
 * Static helpers for reading and writing backup-info records. Each call fetches the DAO again from
 * the SysInfoStore singleton, so no state is held here between calls. Lookups by package name
 * return newest records first.
 */
package app.settings;

import com.velsanor.stone.db.dao.AppBackupInfoEntityDao;

import java.util.List;

public class BackupInfoStore {
    /**
     * Loads the record first and returns null without writing when the id has no record. Otherwise
     * it renames the record, persists it and returns the updated object.
     */
    public static AppBackupInfoEntity updateNameById(Long id, String newName) {
        AppBackupInfoEntity record = loadById(id);
        if (record == null) {
            return null;
        }
        record.setName(newName);
        AppBackupInfoEntityDao dao = SysInfoStore.getInstance().getAuxDao().appBackupInfoDao();
        dao.update(record);
        return record;
    }

    public static AppBackupInfoEntity loadById(Long id) {
        AppBackupInfoEntityDao dao = SysInfoStore.getInstance().getAuxDao().appBackupInfoDao();
        return dao.load(id);
    }

    /**
     * Returns true even when no row had the key; only an exception from the DAO signals failure.
     */
    public static boolean deleteById(Long id) {
        SysInfoStore.getInstance().getAuxDao().appBackupInfoDao().deleteByKey(id);
        return true;
    }

    public static List loadAll() {
        AppBackupInfoEntityDao dao = SysInfoStore.getInstance().getAuxDao().appBackupInfoDao();
        return dao.queryBuilder().list();
    }

    public static List queryAllByPkgName(String packageName) {
        AppBackupInfoEntityDao dao = SysInfoStore.getInstance().getAuxDao().appBackupInfoDao();
        // 按创建时间降序返回
        return dao.queryBuilder().where(AppBackupInfoEntityDao.Properties.pkgNameProperty.eq(packageName)).orderDesc(AppBackupInfoEntityDao.Properties.createdAtProperty).list();
    }

    /**
     * Returns the most recently created record matching both the package name and the device id,
     * or null when there is none.
     */
    public static AppBackupInfoEntity findByPkgNameAndDevice(String pkgName, String deviceId) {
        AppBackupInfoEntityDao dao = SysInfoStore.getInstance().getAuxDao().appBackupInfoDao();
        List list = dao.queryBuilder().where(
            AppBackupInfoEntityDao.Properties.pkgNameProperty.eq(pkgName),
            AppBackupInfoEntityDao.Properties.deviceIdProperty.eq(deviceId)
        ).orderDesc(AppBackupInfoEntityDao.Properties.createdAtProperty).list();

        // The query is ordered by creation time descending, so element 0 is the newest match.
        if (list != null && !list.isEmpty()) {
            return (AppBackupInfoEntity) list.get(0);
        }

        return null;
    }

    /**
     * Returns true unconditionally; exceptions from the DAO propagate to the caller.
     */
    public static boolean save(AppBackupInfoEntity record) {
        SysInfoStore.getInstance().getAuxDao().appBackupInfoDao().save(record);
        return true;
    }
}
