/*
 * Maps SpecAppInfoEntity objects to and from rows of spec_app_info. Rows are keyed by a generated
 * _id, with at most one row for each non-null package name. The Properties ordinals, the CREATE
 * TABLE text, bind indexes 1 to 7 and cursor offsets 0 to 6 share one column order. Unlike the
 * favourites table, the nullable address comes last, after the two NOT NULL integers cs and
 * priority. bindValues writes an entity into a statement, the readEntity overloads build or refill
 * one from a cursor row, and updateKeyAfterInsert records the id an insert produced.
 */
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

    /**
     * The table name is repeated literally in createTable and dropTable, so a rename has to touch
     * all three places.
     */
    public static final String TABLENAME = "spec_app_info";

    /** Columns in table order; the ordinal is the cursor offset and one less than the bind index. */
    public static class Properties {
        public static final QueryProperty idProperty = new QueryProperty(0, Long.class, "id", true, "_id");
        /**
         * PKG_NAME is declared UNIQUE in createTable, so inserting a package name that is already
         * stored violates the constraint. SQLite still lets several rows hold NULL there.
         */
        public static final QueryProperty pkgNameProperty = new QueryProperty(1, String.class, "pkgName", false, "PKG_NAME");
        public static final QueryProperty latitudeProperty = new QueryProperty(2, String.class, "latitude", false, "LATITUDE");
        public static final QueryProperty longitudeProperty = new QueryProperty(3, String.class, "longitude", false, "LONGITUDE");
        public static final QueryProperty csProperty = new QueryProperty(4, int.class, "cs", false, "CS");
        public static final QueryProperty priorityProperty = new QueryProperty(5, int.class, "priority", false, "PRIORITY");
        /**
         * address has ordinal 6 and is the last column, unlike in the favourites table where it is
         * column 2.
         */
        public static final QueryProperty addressProperty = new QueryProperty(6, String.class, "address", false, "ADDRESS");
    }

    public SpecAppInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public SpecAppInfoEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // For example, createTable(db, true) issues CREATE TABLE IF NOT EXISTS "spec_app_info"
        // (...), which is a no-op on an existing table, while createTable(db, false) makes SQLite
        // reject the statement.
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
        // With no id, parameter 1 stays NULL and SQLite picks the next _id; a set id writes
        // exactly that key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(2, pkgName);
        }
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(3, latitude);
        }
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(4, longitude);
        }
        // cs and priority are primitives bound at indexes 5 and 6 on every call, which puts the
        // nullable address at index 7 after them.
        stmt.bindLong(5, entity.getCs());
        stmt.bindLong(6, entity.getPriority());
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SpecAppInfoEntity readEntity(Cursor cursor, int offset) {
        // Reads seven columns starting at offset. With offset 0, the package name comes from
        // column 1, cs and priority from columns 4 and 5 without a null check, and address from
        // column 6.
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
        // Uses the same layout as the constructing overload but writes through an existing
        // entity's setters; keep both in step whenever the columns change.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPkgName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCs(cursor.getInt(offset + 4));
        entity.setPriority(cursor.getInt(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(SpecAppInfoEntity entity, long rowId) {
        // Stores the generated row id in the entity, after which hasKey returns true for it and
        // getKey returns that id.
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
        // Returns true, so entities of this DAO count as updatable; each column has a setter that
        // the in-place readEntity uses.
        return true;
    }
}
