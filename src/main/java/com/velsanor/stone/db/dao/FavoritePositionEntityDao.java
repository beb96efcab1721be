/*
 * Maps FavoritePositionEntity objects to and from rows of the collection_position table.
 * createTable and dropTable run their SQL straight on a SqlDatabase. bindValues fills the seven
 * statement parameters, and both readEntity overloads read the same seven columns back from a
 * cursor. The Properties ordinals, the CREATE TABLE text, bind indexes 1 to 7 and cursor offsets 0
 * to 6 all use one column order, so adding or moving a column means changing all four together.
 * After an insert, updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey
 * then read it.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.FavoritePositionEntity;
import app.settings.DaoConfig;
import app.settings.QueryProperty;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;

import android.database.Cursor;

/**
 * DAO for table "collection_position": the favourite positions.
 */
public class FavoritePositionEntityDao extends AbstractDao<FavoritePositionEntity, Long> {

    /**
     * Must match the table name written out in createTable and dropTable, which spell it literally
     * instead of using this constant.
     */
    public static final String TABLENAME = "collection_position";

    /** Columns in table order; the ordinal is the cursor offset and one less than the bind index. */
    public static class Properties {
        /**
         * Only the id property passes true as its fourth argument, and it maps to _id, the PRIMARY
         * KEY column.
         */
        public static final QueryProperty idProperty = new QueryProperty(0, Long.class, "id", true, "_id");
        public static final QueryProperty nameProperty = new QueryProperty(1, String.class, "name", false, "NAME");
        public static final QueryProperty addressProperty = new QueryProperty(2, String.class, "address", false, "ADDRESS");
        public static final QueryProperty latProperty = new QueryProperty(3, String.class, "lat", false, "LAT");
        public static final QueryProperty lngProperty = new QueryProperty(4, String.class, "lng", false, "LNG");
        /**
         * cs and timestamp use primitive types to match their NOT NULL columns, and the readers
         * fetch them without an isNull check.
         */
        public static final QueryProperty csProperty = new QueryProperty(5, int.class, "cs", false, "CS");
        public static final QueryProperty timestampProperty = new QueryProperty(6, long.class, "timestamp", false, "TIMESTAMP");
    }

    public FavoritePositionEntityDao(DaoConfig config) {
        super(config);
    }

    public FavoritePositionEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    /**
     * With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "collection_position" (...)
     * and does nothing when the table is already there. With false, SQLite rejects the statement
     * on an existing table.
     */
    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSql("CREATE TABLE " + constraint + "\"collection_position\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"NAME\" TEXT," +
                "\"ADDRESS\" TEXT," +
                "\"LAT\" TEXT," +
                "\"LNG\" TEXT," +
                "\"CS\" INTEGER NOT NULL," +
                "\"TIMESTAMP\" INTEGER NOT NULL);");
    }

    public static void dropTable(SqlDatabase db, boolean ifExists) {
        db.execSql("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"collection_position\"");
    }

    @Override
    protected final void bindValues(SqlStatement stmt, FavoritePositionEntity entity) {
        // Cleared first, so a null field left unbound is written as NULL.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, and SQLite then assigns a fresh id to the INTEGER
        // PRIMARY KEY AUTOINCREMENT column; AUTOINCREMENT keeps it from reusing the ids of deleted
        // rows.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(4, lat);
        }
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(5, lng);
        }
        // The primitive fields are bound every time, and the int cs is widened to long for
        // bindLong.
        stmt.bindLong(6, entity.getCs());
        stmt.bindLong(7, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public FavoritePositionEntity readEntity(Cursor cursor, int offset) {
        // offset is the column holding this entity's _id. With offset 3, for example, the name is
        // read from column 4 and the timestamp from column 9.
        return new FavoritePositionEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getLong(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, FavoritePositionEntity entity, int offset) {
        // Fills an existing entity in place, using the same column layout as the constructing
        // overload, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLng(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCs(cursor.getInt(offset + 5));
        entity.setTimestamp(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(FavoritePositionEntity entity, long rowId) {
        // Writes the insert's row id back into the entity, so getKey and hasKey treat it as stored
        // from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FavoritePositionEntity entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(FavoritePositionEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, marking this DAO's entities as updatable; every column has a setter, which
        // the in-place readEntity relies on.
        return true;
    }
}
