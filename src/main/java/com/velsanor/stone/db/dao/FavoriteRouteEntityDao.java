/*
 * Maps FavoriteRouteEntity objects to rows of the collection_route SQLite table and back.
 * Properties gives each of the eleven columns an ordinal, and that ordinal must match three other
 * places: the column order in createTable, the bind index (ordinal + 1) in both bindValues
 * overloads, and the cursor offset (offset + ordinal) in readKey and both readEntity methods. The
 * methods override AbstractDao hooks: the bindValues overloads fill a write statement from an
 * entity, the read methods build or refill an entity from a cursor row, and updateKeyAfterInsert
 * writes the new row id back into the entity. Adding or reordering a column means editing every
 * one of these places together.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.DaoConfig;
import app.settings.FavoriteRouteEntity;
import app.settings.QueryProperty;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * The key type is Long rather than long, so a null id can mark an entity that has no row yet;
 * hasKey reports that case as false.
 */
public class FavoriteRouteEntityDao extends AbstractDao<FavoriteRouteEntity, Long> {

    /**
     * createTable and dropTable hard-code this same quoted name in their SQL, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "collection_route";

    /**
     * The first argument of each QueryProperty is the column's position: 0 for _id through 10 for
     * DATA_PATH. It lines up with the bind index minus one and with the cursor offset used
     * elsewhere in this class.
     */
    public static class Properties {

        static {
            idProperty = new QueryProperty(0, Long.class, "id", true, "_id");
            nameProperty = new QueryProperty(1, String.class, "name", false, "NAME");
            startAddressProperty = new QueryProperty(2, String.class, "startAddress", false, "START_ADDRESS");
            startLatitudeProperty = new QueryProperty(3, String.class, "startLatitude", false, "START_LATITUDE");
            startLongitudeProperty = new QueryProperty(4, String.class, "startLongitude", false, "START_LONGITUDE");
            endAddressProperty = new QueryProperty(5, String.class, "endAddress", false, "END_ADDRESS");
            endLatitudeProperty = new QueryProperty(6, String.class, "endLatitude", false, "END_LATITUDE");
            endLongitudeProperty = new QueryProperty(7, String.class, "endLongitude", false, "END_LONGITUDE");
            // Only these two properties use the primitive Long.TYPE. This matches their NOT NULL
            // columns and the way they are bound and read without any null check.
            createdAtProperty = new QueryProperty(8, Long.TYPE, "created_at", false, "CREATED_AT");
            updatedAtProperty = new QueryProperty(9, Long.TYPE, "updated_at", false, "UPDATED_AT");
            dataPathProperty = new QueryProperty(10, String.class, "dataPath", false, "DATA_PATH");
        }

        public static final QueryProperty createdAtProperty;
        public static final QueryProperty dataPathProperty;
        public static final QueryProperty endAddressProperty;
        public static final QueryProperty endLatitudeProperty;
        public static final QueryProperty endLongitudeProperty;
        public static final QueryProperty idProperty;
        public static final QueryProperty nameProperty;
        public static final QueryProperty startAddressProperty;
        public static final QueryProperty startLatitudeProperty;
        public static final QueryProperty startLongitudeProperty;
        public static final QueryProperty updatedAtProperty;
    }

    @Override
    public Long getKey(FavoriteRouteEntity entity) {
        // A null entity yields a null key here instead of an exception.
        if (entity == null) {
            return null;
        }
        return entity.getId();
    }

    @Override
    public boolean hasKey(FavoriteRouteEntity entity) {
        // The entity must be non-null, because getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public FavoriteRouteEntityDao(DaoConfig config) {
        super(config);
    }

    public FavoriteRouteEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the SQL starts "CREATE TABLE IF NOT EXISTS "collection_route" (",
        // so an existing table is left untouched. With false, running it against an existing table
        // fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The id column autoincrements, so an entity bound with a null id gets a new row id from
        // SQLite, which is then stored by updateKeyAfterInsert.
        db.execSql(new StringBuilder().append("CREATE TABLE ").append(constraint).append("\"collection_route\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"NAME\" TEXT,\"START_ADDRESS\" TEXT,\"START_LATITUDE\" TEXT,\"START_LONGITUDE\" TEXT,\"END_ADDRESS\" TEXT,\"END_LATITUDE\" TEXT,\"END_LONGITUDE\" TEXT,\"CREATED_AT\" INTEGER NOT NULL ,\"UPDATED_AT\" INTEGER NOT NULL ,\"DATA_PATH\" TEXT);").toString());
    }

    public static void dropTable(SqlDatabase db, boolean ifExists) {
        StringBuilder builder = new StringBuilder().append("DROP TABLE ");
        // With ifExists true, the SQL is "DROP TABLE IF EXISTS "collection_route"". With false,
        // dropping a table that is missing fails.
        String constraint = ifExists ? "IF EXISTS " : "";
        db.execSql(builder.append(constraint).append("\"collection_route\"").toString());
    }

    @Override
    protected final void bindValues(SqlStatement statement, FavoriteRouteEntity entity) {
        // Null fields are skipped rather than bound, and SQLite treats an unbound parameter as
        // NULL. Clearing first stops a value from a previous entity on a reused statement from
        // staying in a slot that is now null.
        statement.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the property ordinal: _id is ordinal 0 and
            // is bound at 1.
            statement.bindLong(1, id);
        }
        String str2 = entity.getName();
        if (str2 != null) {
            statement.bindString(2, str2);
        }
        String str3 = entity.getStartAddress();
        if (str3 != null) {
            statement.bindString(3, str3);
        }
        String str4 = entity.getStartLatitude();
        if (str4 != null) {
            statement.bindString(4, str4);
        }
        String str5 = entity.getStartLongitude();
        if (str5 != null) {
            statement.bindString(5, str5);
        }
        String str6 = entity.getEndAddress();
        if (str6 != null) {
            statement.bindString(6, str6);
        }
        String str7 = entity.getEndLatitude();
        if (str7 != null) {
            statement.bindString(7, str7);
        }
        String str8 = entity.getEndLongitude();
        if (str8 != null) {
            statement.bindString(8, str8);
        }
        // Both timestamps are primitives and are always bound, which satisfies the NOT NULL
        // constraint on CREATED_AT and UPDATED_AT.
        statement.bindLong(9, entity.getCreatedAt());
        statement.bindLong(10, entity.getUpdatedAt());
        String str9 = entity.getDataPath();
        if (str9 != null) {
            statement.bindString(11, str9);
        }
    }

    /**
     * This is the same binding for Android's SQLiteStatement, with identical indexes and
     * null-skipping. Any change to the column list must be copied into both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteRouteEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String str = entity.getName();
        if (str != null) {
            stmt.bindString(2, str);
        }
        String str2 = entity.getStartAddress();
        if (str2 != null) {
            stmt.bindString(3, str2);
        }
        String str3 = entity.getStartLatitude();
        if (str3 != null) {
            stmt.bindString(4, str3);
        }
        String str4 = entity.getStartLongitude();
        if (str4 != null) {
            stmt.bindString(5, str4);
        }
        String str5 = entity.getEndAddress();
        if (str5 != null) {
            stmt.bindString(6, str5);
        }
        String str6 = entity.getEndLatitude();
        if (str6 != null) {
            stmt.bindString(7, str6);
        }
        String str7 = entity.getEndLongitude();
        if (str7 != null) {
            stmt.bindString(8, str7);
        }
        stmt.bindLong(9, entity.getCreatedAt());
        stmt.bindLong(10, entity.getUpdatedAt());
        String str8 = entity.getDataPath();
        if (str8 != null) {
            stmt.bindString(11, str8);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FavoriteRouteEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order 0 through 10. Nullable text columns become
        // null when the column is SQL NULL, while the two NOT NULL timestamps are read with
        // getLong directly.
        return new FavoriteRouteEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.getLong(offset + 8),
                cursor.getLong(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    public void readEntity(Cursor cursor, FavoriteRouteEntity entity, int offset) {
        // This refills an existing entity instead of creating one. Every field is overwritten, and
        // a field becomes null wherever its column is NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartLatitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndLatitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndLongitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // These columns are NOT NULL, so they are read without an isNull check, matching the
        // primitive setters.
        entity.setCreatedAt(cursor.getLong(offset + 8));
        entity.setUpdatedAt(cursor.getLong(offset + 9));
        entity.setDataPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(FavoriteRouteEntity entity, long rowId) {
        // The row id from the insert becomes the entity's id and is also returned as the key. For
        // example, a first insert into an empty AUTOINCREMENT table gives rowId 1, so the id is
        // set to 1 and 1 is returned.
        entity.setId(rowId);
        return rowId;
    }
}
