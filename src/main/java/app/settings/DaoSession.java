/*
 * Maps each entity class to the DAO registered for it over one shared SqlDatabase.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * One session over the database: the DAO that serves each entity class.
 */
public class DaoSession {
    private final SqlDatabase db;
    private final Map<Class<?>, AbstractDao<?, ?>> entityToDao = new HashMap<>();

    public DaoSession(SqlDatabase db) {
        this.db = db;
    }

    protected void registerDao(Class<?> entityClass, AbstractDao<?, ?> dao) {
        // Registering the same class again replaces the earlier DAO.
        entityToDao.put(entityClass, dao);
    }

    public AbstractDao<?, ?> getDao(Class<?> entityClass) {
        // Returns null for a class that was never registered.
        return entityToDao.get(entityClass);
    }

    public SqlDatabase getDatabase() {
        return db;
    }
}
