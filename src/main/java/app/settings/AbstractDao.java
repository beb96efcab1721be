/*
 * Builds its INSERT, UPDATE, DELETE and SELECT text from config's table name and property columns,
 * binds values through the subclass's bindValues and turns rows back into entities through
 * readEntity and readKey. When config has an identity scope, successful inserts, updates and query
 * results are kept in it by key, load looks there before querying, and deletes take keys out of
 * it, so repeated reads of one key give back the same object. Each call compiles its own statement
 * and closes it in a finally block.
 */
package app.settings;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the entity DAOs: reads and writes rows of one table through the subclass's bindValues
 * and readEntity, whose column order is the order of its Properties.
 */
public abstract class AbstractDao<T, K> {
    protected final DaoConfig config;
    protected final SqlDatabase db;

    public AbstractDao(DaoConfig config) {
        this(config, null);
    }

    public AbstractDao(DaoConfig config, DaoSession session) {
        this.config = config;
        // The database is read from config once, here, so every statement of this DAO runs on the
        // database config held at construction.
        this.db = config.db;
    }

    /** Binds the entity's columns in table order, from index 1. */
    protected abstract void bindValues(SqlStatement stmt, T entity);

    /**
     * Wraps a raw platform statement, so subclasses need to implement only the SqlStatement form
     * of bindValues.
     */
    protected void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new AndroidSqlStatement(stmt), entity);
    }

    protected abstract T readEntity(Cursor cursor, int offset);

    protected abstract void readEntity(Cursor cursor, T entity, int offset);

    protected abstract K readKey(Cursor cursor, int offset);

    /** Gives the entity the row id of its insert and returns its key. */
    protected abstract K updateKeyAfterInsert(T entity, long rowId);

    protected abstract K getKey(T entity);

    protected abstract boolean hasKey(T entity);

    protected abstract boolean isEntityUpdateable();

    public String getTablename() {
        return config.tablename;
    }

    /** Inserts the entity and returns its row id. */
    public long insert(T entity) {
        // With columns _id and NAME on table X this builds INSERT INTO "X" ("_id","NAME") VALUES
        // (?,?); there is one placeholder per property, so bindValues must bind exactly that many,
        // from index 1.
        StringBuilder sql = new StringBuilder("INSERT INTO \"").append(config.tablename).append("\" (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < config.properties.length; i++) {
            sql.append(i > 0 ? "," : "").append('"').append(config.properties[i].columnName).append('"');
            values.append(i > 0 ? ",?" : "?");
        }
        SqlStatement stmt = db.compileStatement(sql.append(") VALUES (").append(values).append(')').toString());
        long rowId;
        try {
            bindValues(stmt, entity);
            rowId = stmt.executeInsert();
        } finally {
            stmt.close();
        }
        // The platform's executeInsert returns -1 when no row was inserted; then the entity gets
        // no key and is not kept.
        if (rowId == -1) {
            DaoLog.warn("Could not insert row into " + config.tablename);
        } else {
            // An updateable entity takes its key from the new row id, written back into it; any
            // other entity supplies its own key, and keep ignores a null one.
            keep(isEntityUpdateable() ? updateKeyAfterInsert(entity, rowId) : getKey(entity), entity);
        }
        return rowId;
    }

    /** Updates the entity's row when it has a key, else inserts it. */
    public void save(T entity) {
        if (hasKey(entity)) {
            update(entity);
        } else {
            insert(entity);
        }
    }

    public void update(T entity) {
        StringBuilder sql = new StringBuilder("UPDATE \"").append(config.tablename).append("\" SET ");
        for (int i = 0; i < config.properties.length; i++) {
            sql.append(i > 0 ? "," : "").append('"').append(config.properties[i].columnName).append("\"=?");
        }
        SqlStatement stmt = db.compileStatement(sql.append(pkClause()).toString());
        try {
            bindValues(stmt, entity);
            K key = getKey(entity);
            // The key's placeholder comes after the n column placeholders, so it is bound at n +
            // 1; with three properties the WHERE ? is index 4.
            bindKey(stmt, config.properties.length + 1, key);
            stmt.execute();
            // Inside the try after execute, so a statement that throws leaves the identity scope
            // unchanged.
            keep(key, entity);
        } finally {
            stmt.close();
        }
    }

    public void delete(T entity) {
        deleteByKey(getKey(entity));
    }

    public void deleteByKey(K key) {
        SqlStatement stmt = db.compileStatement("DELETE FROM \"" + config.tablename + "\"" + pkClause());
        try {
            bindKey(stmt, 1, key);
            stmt.execute();
        } finally {
            stmt.close();
        }
        // Runs only after the DELETE succeeded, so a failing delete keeps the cached entity.
        if (config.identityScope != null && key != null) {
            config.identityScope.remove(key);
        }
    }

    /** Deletes the rows of all the keys in one transaction. */
    public void deleteByKeyInTx(Iterable<K> keys) {
        // Each deleteByKey still compiles its own statement; the transaction makes all the deletes
        // commit together, and an exception skips setTransactionSuccessful, so endTransaction
        // rolls them all back.
        db.beginTransaction();
        try {
            for (K key : keys) {
                deleteByKey(key);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll() {
        db.execSql("DELETE FROM \"" + config.tablename + "\"");
        // Clears the cache too, so no kept entity outlives its row.
        config.clearScope();
    }

    /** The entity with the key, or null when there is no such row. */
    public T load(K key) {
        if (key == null) {
            return null;
        }
        // A cached entity is returned without touching the database, even if its row changed since
        // it was kept.
        if (config.identityScope != null) {
            Object kept = config.identityScope.get(key);
            if (kept != null) {
                return (T) kept;
            }
        }
        // Only the first matching row is used; with no match the result is null.
        List<T> list = queryBuilder().where(config.pkProperty.eq(key)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> loadAll() {
        return query("", null);
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(this);
    }

    /** The entities of "SELECT all columns FROM table T" followed by the given clauses. */
    List<T> query(String clauses, String[] args) {
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < config.properties.length; i++) {
            sql.append(i > 0 ? "," : "").append("T.\"").append(config.properties[i].columnName).append('"');
        }
        // Clauses are appended right after the alias, so they need a leading space and refer to
        // columns as T."col", e.g. " WHERE T.\"NAME\"=?" with args {"a"}.
        sql.append(" FROM \"").append(config.tablename).append("\" T").append(clauses);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql.toString(), args)) {
            while (cursor.moveToNext()) {
                list.add(readCurrent(cursor));
            }
        }
        return list;
    }

    private T readCurrent(Cursor cursor) {
        Map<Object, Object> scope = config.identityScope;
        // The key is read only when a scope exists; a null key bypasses the scope and yields a
        // fresh entity for every row.
        K key = scope == null ? null : readKey(cursor, 0);
        if (key == null) {
            return readEntity(cursor, 0);
        }
        Object kept = scope.get(key);
        // The first row seen for a key is read and stored; later rows with that key return the
        // stored object and their columns are not read again.
        if (kept == null) {
            kept = readEntity(cursor, 0);
            scope.put(key, kept);
        }
        return (T) kept;
    }

    private String pkClause() {
        return " WHERE \"" + config.pkProperty.columnName + "\"=?";
    }

    private void bindKey(SqlStatement stmt, int index, K key) {
        // Long keys bind as integers and null as SQL NULL; any other key binds as its toString
        // text, so an Integer 5 becomes "5".
        if (key instanceof Long) {
            stmt.bindLong(index, (Long) key);
        } else if (key == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, key.toString());
        }
    }

    private void keep(K key, T entity) {
        if (config.identityScope != null && key != null) {
            config.identityScope.put(key, entity);
        }
    }
}
