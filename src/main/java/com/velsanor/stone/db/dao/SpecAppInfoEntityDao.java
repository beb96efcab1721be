package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.SpecAppInfoEntity;
import app.settings.DaoConfig;
import app.settings.QueryProperty;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;

import android.database.Cursor;

/**
 * DAO for table "spec_app_info": the apps that have their own mocked location.
 */
public class SpecAppInfoEntityDao extends AbstractDao<SpecAppInfoEntity, Long> {

    public static final String TABLENAME = "spec_app_info";

    /** Columns in table order; the ordinal is the cursor offset and one less than the bind index. */
    public static class Properties {
        public static final QueryProperty idProperty = new QueryProperty(0, Long.class, "id", true, "_id");
        public static final QueryProperty pkgNameProperty = new QueryProperty(1, String.class, "title", false, "PKG_NAME");
        public static final QueryProperty latitudeProperty = new QueryProperty(2, String.class, "host", false, "LATITUDE");
        public static final QueryProperty longitudeProperty = new QueryProperty(3, String.class, "token", false, "LONGITUDE");
        public static final QueryProperty csProperty = new QueryProperty(4, int.class, "limit", false, "CS");
        public static final QueryProperty priorityProperty = new QueryProperty(5, int.class, "count", false, "PRIORITY");
        public static final QueryProperty addressProperty = new QueryProperty(6, String.class, "suffix", false, "ADDRESS");
    }

    public SpecAppInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public SpecAppInfoEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSql("CREATE TABLE " + constraint + "\"spec_app_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"PKG_NAME\" TEXT UNIQUE," +
                "\"LATITUDE\" TEXT," +
                "\"LONGITUDE\" TEXT," +
                "\"CS\" INTEGER NOT NULL," +
                "\"PRIORITY\" INTEGER NOT NULL," +
                "\"ADDRESS\" TEXT);");
    }

    public static void dropTable(SqlDatabase db, boolean ifExists) {
        db.execSql("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"spec_app_info\"");
    }

    @Override
    protected final void bindValues(SqlStatement stmt, SpecAppInfoEntity entity) {
        // Cleared first, so a null field left unbound is written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(3, host);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
        stmt.bindLong(5, entity.getLimit());
        stmt.bindLong(6, entity.getCount());
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(7, suffix);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SpecAppInfoEntity readEntity(Cursor cursor, int offset) {
        return new SpecAppInfoEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, SpecAppInfoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHost(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLimit(cursor.getInt(offset + 4));
        entity.setCount(cursor.getInt(offset + 5));
        entity.setSuffix(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(SpecAppInfoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SpecAppInfoEntity entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(SpecAppInfoEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
