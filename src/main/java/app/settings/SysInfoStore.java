package app.settings;

import com.talvarex.devtools.app.MyApp;
import com.velsanor.stone.db.dao.AppDatabase;
import com.velsanor.stone.db.dao.DaoMaster;

/**
 * Holds the app's database: opened once, through DatabaseHelper, on the first getAuxDao.
 */
public class SysInfoStore {
    public static final String DATABASE_NAME = "devtools.db";
    private static final SysInfoStore instance = new SysInfoStore();
    private AppDatabase auxDao;

    public static SysInfoStore getInstance() {
        return instance;
    }

    /** The session whose DAOs the stores use. */
    public synchronized AppDatabase getAuxDao() {
        if (auxDao == null) {
            auxDao = new DaoMaster(new DatabaseHelper(MyApp.instance, DATABASE_NAME, null).getWritableDb()).createSession();
        }
        return auxDao;
    }
}
