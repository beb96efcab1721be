/*
 * Maps SearchHistoryEntity objects to rows of the search_history table and back, for the
 * AbstractDao base class. The static createTable and dropTable methods manage the schema. The two
 * bindValues overloads write an entity into statement parameters 1 to 6, while readKey and both
 * readEntity methods read the same columns from a cursor starting at a caller-given offset. After
 * an insert, updateKeyAfterInsert writes the generated row id back into the entity, so hasKey then
 * returns true. Column order in the CREATE statement, bind indexes, cursor offsets and Properties
 * ordinals must all stay aligned.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.SearchHistoryEntity;
import app.settings.DaoConfig;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;
import app.settings.QueryProperty;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class SearchHistoryEntityDao extends AbstractDao<SearchHistoryEntity, Long> {

    public static final String TABLENAME = "search_history";

    public SearchHistoryEntityDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    /** Creates the search_history table. */
    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "search_history" (...),
        // so a repeat call is harmless. CS is the only NOT NULL column, and every bind and read
        // path treats it as non-null.
        db.execSql("CREATE TABLE " + constraint + "\"search_history\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ADDRESS\" TEXT,\"CITY\" TEXT,\"LATITUDE\" TEXT,\"LONGITUDE\" TEXT,\"CS\" INTEGER NOT NULL );");
    }

    /** Drops the search_history table. */
    public static void dropTable(SqlDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"search_history\"";
        db.execSql(sql);
    }

    @Override
    protected final void bindValues(SqlStatement statement, SearchHistoryEntity entity) {
        // The statement may be reused across entities, so bindings are cleared first. A null field
        // is simply skipped, which leaves its parameter unbound and stored as SQL NULL. Without
        // the clear, that parameter would keep the previous entity's value.
        statement.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based while cursor offsets are 0-based, so _id is bound at 1 but
            // read at offset + 0.
            statement.bindLong(1, id);
        }

        String address = entity.getAddress();
        if (address != null) {
            statement.bindString(2, address);
        }

        String city = entity.getCity();
        if (city != null) {
            statement.bindString(3, city);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            statement.bindString(4, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            statement.bindString(5, longitude);
        }
        // Bound without a null check, matching the NOT NULL column.
        statement.bindLong(6, entity.getCs());
    }

    /**
     * Mirrors the SqlStatement overload; any column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement statement, SearchHistoryEntity entity) {
        statement.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }

        String address = entity.getAddress();
        if (address != null) {
            statement.bindString(2, address);
        }

        String city = entity.getCity();
        if (city != null) {
            statement.bindString(3, city);
        }

        String latitude = entity.getLatitude();
        if (latitude != null) {
            statement.bindString(4, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            statement.bindString(5, longitude);
        }
        statement.bindLong(6, entity.getCs());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this table's columns begin in the cursor row. For example, with
        // offset 3, _id is read from column 3 and CS from column 8.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistoryEntity readEntity(Cursor cursor, int offset) {
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String address = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String city = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String latitude = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        String longitude = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // No isNull check is made here, because the column is declared NOT NULL.
        int cs = cursor.getInt(offset + 5);
        return new SearchHistoryEntity(id, address, city, latitude, longitude, cs);
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryEntity entity, int offset) {
        // Refills an existing instance in place instead of allocating a new one, using the same
        // column offsets as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCs(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryEntity entity, long rowId) {
        // In SQLite an INTEGER PRIMARY KEY column holds the rowid, so the insert's rowId is the
        // new _id value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryEntity entity) {
        // A null entity yields a null key. By contrast, hasKey requires a non-null entity because
        // it calls getId directly.
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(SearchHistoryEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Column properties of the search_history table. */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset. The
         * property name id maps to the column _id, while the other properties use upper-case
         * column names.
         */
        public static final QueryProperty Id = new QueryProperty(0, Long.class, "id", true, "_id");
        public static final QueryProperty Address = new QueryProperty(1, String.class, "address", false, "ADDRESS");
        public static final QueryProperty City = new QueryProperty(2, String.class, "city", false, "CITY");
        public static final QueryProperty Latitude = new QueryProperty(3, String.class, "latitude", false, "LATITUDE");
        public static final QueryProperty Longitude = new QueryProperty(4, String.class, "longitude", false, "LONGITUDE");
        public static final QueryProperty Cs = new QueryProperty(5, int.class, "cs", false, "CS");
    }
}
