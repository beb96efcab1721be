package daocore;

import app.settings.DaoConfig;
import app.settings.DaoSession;
import app.settings.IdentityScopeType;
import app.settings.SqlDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the database of one schema version and a DaoConfig for each registered DAO class; the
 * sessions it makes share them.
 */
public abstract class AbstractDaoMaster {
    protected final SqlDatabase db;
    protected final int schemaVersion;
    protected final Map<Class<?>, DaoConfig> daoConfigMap = new HashMap<>();

    public AbstractDaoMaster(SqlDatabase db, int schemaVersion) {
        this.db = db;
        this.schemaVersion = schemaVersion;
    }

    protected void registerDaoClass(Class<?> daoClass) {
        daoConfigMap.put(daoClass, new DaoConfig(db, daoClass));
    }

    public abstract DaoSession newSession();

    public abstract DaoSession newSession(IdentityScopeType type);
}
