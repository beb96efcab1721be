/*
 * Maps AppMockInfoEntity objects to a four-column SQLite table: an AUTOINCREMENT _id, a unique
 * PKG_NAME, a DATA text and a required UPDATED_AT number. It uses the same positional scheme as
 * the backup DAO: bindValues writes indexes 1 to 4, the readers use offset+0 to offset+3, and both
 * follow Properties order, so all three must change together.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.AppMockInfoEntity;
import app.settings.DaoConfig;
import app.settings.QueryProperty;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;

import android.database.Cursor;

/**
 * DAO for table "app_mock_info": what is mocked for each app.
 */
public class AppMockInfoEntityDao extends AbstractDao<AppMockInfoEntity, Long> {

    /**
     * Must agree with the quoted name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "app_mock_info";

    /** Columns in table order; the ordinal is the cursor offset and one less than the bind index. */
    public static class Properties {
        public static final QueryProperty idProperty = new QueryProperty(0, Long.class, "id", true, "_id");
        public static final QueryProperty pkgNameProperty = new QueryProperty(1, String.class, "pkgName", false, "PKG_NAME");
        public static final QueryProperty dataProperty = new QueryProperty(2, String.class, "data", false, "DATA");
        /**
         * updatedAt is the only primitive property, matching the one NOT NULL column.
         */
        public static final QueryProperty updatedAtProperty = new QueryProperty(3, long.class, "updatedAt", false, "UPDATED_AT");
    }

    public AppMockInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public AppMockInfoEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PKG_NAME is UNIQUE, so inserting a second row with the same non-null package name fails
        // the constraint, while SQLite still allows several rows whose PKG_NAME is NULL.
        db.execSql("CREATE TABLE " + constraint + "\"app_mock_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"PKG_NAME\" TEXT UNIQUE," +
                "\"DATA\" TEXT," +
                "\"UPDATED_AT\" INTEGER NOT NULL);");
    }

    /**
     * With ifExists true, dropping a table that is absent does nothing instead of failing.
     */
    public static void dropTable(SqlDatabase db, boolean ifExists) {
        db.execSql("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"app_mock_info\"");
    }

    @Override
    protected final void bindValues(SqlStatement stmt, AppMockInfoEntity entity) {
        // Cleared first, so a null field left unbound is written as NULL.
        stmt.clearBindings();
        // A null id stays unbound, so SQLite assigns a new _id and updateKeyAfterInsert copies it
        // back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(2, pkgName);
        }
        // A null data value stays unbound and is stored as NULL.
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
        // Always bound, so the NOT NULL UPDATED_AT column never receives NULL.
        stmt.bindLong(4, entity.getUpdatedAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AppMockInfoEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: id, pkgName, data, updatedAt; only updatedAt skips the
        // null check because its column cannot hold NULL.
        return new AppMockInfoEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getLong(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, AppMockInfoEntity entity, int offset) {
        // Refills an existing entity in place from the same offsets, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPkgName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdatedAt(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppMockInfoEntity entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; writing it back makes hasKey true for this
        // entity afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppMockInfoEntity entity) {
        // A null entity yields a null key instead of an exception.
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(AppMockInfoEntity entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
