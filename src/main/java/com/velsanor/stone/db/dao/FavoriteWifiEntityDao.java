/*
 * Maps FavoriteWifiEntity objects to rows of the collection_wifi SQLite table, with one row per
 * Wi-Fi network keyed by its BSSID text. The Object-typed overrides cast their argument and hand
 * off to the typed helpers further down. The base AbstractDao uses bindValues to write rows,
 * readEntity and readKey to load them, and getKey, hasKey and updateKeyAfterInsert to handle keys.
 * createTable, the bind methods, the read methods and Properties all use the same column order:
 * BSSID, SSID, NICK_NAME, CAPABILITIES, LEVEL, FREQUENCY, CREATED_AT, UPDATED_AT. The static
 * counters are class-wide, so every instance and both static table methods step the same two
 * values.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.DaoConfig;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;
import app.settings.FavoriteWifiEntity;
import app.settings.QueryProperty;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * The key type is String, the BSSID, not a numeric rowid, so the row id an insert returns never
 * becomes the key.
 */
public class FavoriteWifiEntityDao extends AbstractDao {
    /**
     * The SQL strings in createTable and dropTable spell the table name out again in quotes rather
     * than reading this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "collection_wifi";

    // Counters stepped on every call; their parity picks the branch taken below.
    private static int stateSlot = 0;
    private static int stateCounter = 1;

    /**
     * Casts to FavoriteWifiEntity and returns its BSSID through the typed getKey, which yields
     * null for a null entity; any other argument type throws ClassCastException at the cast.
     */
    @Override
    public Object getKey(Object o) {
        int i2 = stateCounter + 31;
        stateSlot = i2 % 128;
        if (i2 % 2 != 0) {
            String key = getKey((FavoriteWifiEntity) o);
            int length = ((Object[]) null).length;
            return key;
        }
        return getKey((FavoriteWifiEntity) o);
    }

    /**
     * Reports whether the entity already carries a BSSID; only a non-null value lets the row be
     * addressed by its key.
     */
    @Override
    public boolean hasKey(Object o) {
        int i2 = stateSlot + 75;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            boolean hasKey = hasKey((FavoriteWifiEntity) o);
            ((FavoriteWifiEntityDao) null).hashCode();
            return hasKey;
        }
        return hasKey((FavoriteWifiEntity) o);
    }

    /**
     * Builds a fresh entity from the cursor row, where offset is the cursor index of the BSSID
     * column and the other seven columns follow it in table order.
     */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        int i3 = stateCounter + 53;
        stateSlot = i3 % 128;
        FavoriteWifiEntity entity = readEntityAt(cursor, offset);
        int i5 = stateSlot + 1;
        stateCounter = i5 % 128;
        return entity;
    }

    /**
     * Overwrites the fields of an existing entity in place instead of allocating one, using the
     * same column layout as readEntityAt.
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        int i2 = stateCounter + 105;
        stateSlot = i2 % 128;
        if (i2 % 2 == 0) {
            readEntity(cursor, (FavoriteWifiEntity) o, offset);
            return;
        }
        readEntity(cursor, (FavoriteWifiEntity) o, offset);
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the BSSID found at cursor column offset, or null when that column is SQL NULL.
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        int i2 = stateSlot + 53;
        stateCounter = i2 % 128;
        String key = readKeyAt(cursor, offset);
        int i4 = stateSlot + 75;
        stateCounter = i4 % 128;
        return key;
    }

    /**
     * Fills the generic statement wrapper from the entity; the argument must be a
     * FavoriteWifiEntity or the cast throws ClassCastException.
     */
    @Override
    protected void bindValues(SqlStatement statement, Object o) {
        int i1 = stateSlot + 89;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            bindEntityValues(statement, (FavoriteWifiEntity) o);
            return;
        }
        bindEntityValues(statement, (FavoriteWifiEntity) o);
        int length = ((Object[]) null).length;
    }

    /**
     * Does the same binding for a raw Android SQLiteStatement, routed to bindSqliteEntityValues.
     */
    @Override
    protected void bindValues(SQLiteStatement statement, Object o) {
        int i2 = stateSlot + 115;
        stateCounter = i2 % 128;
        bindSqliteEntityValues(statement, (FavoriteWifiEntity) o);
        int i4 = stateSlot + 25;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        int i6 = 31 / 0;
    }

    /**
     * Because the key is the BSSID text, the rowId returned by the insert is passed along but not
     * used; the key handed back is whatever BSSID the entity already held.
     */
    @Override
    protected Object updateKeyAfterInsert(Object o, long rowId) {
        int i2 = stateSlot + 57;
        stateCounter = i2 % 128;
        String key = extractKey((FavoriteWifiEntity) o, rowId);
        int i3 = stateSlot + 17;
        stateCounter = i3 % 128;
        return key;
    }

    /**
     * The two constructors differ only in whether an AppDatabase is passed on to the base class
     * together with the config.
     */
    public FavoriteWifiEntityDao(DaoConfig config) {
        super(config);
    }

    public FavoriteWifiEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    /**
     * Builds and runs CREATE TABLE for the eight columns. With ifNotExists true the SQL reads
     * CREATE TABLE IF NOT EXISTS "collection_wifi" (...), so a call on an existing table changes
     * nothing. With false, SQLite rejects a second call because the table already exists.
     */
    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        int i3 = stateCounter + 87;
        stateSlot = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        String constraint;
        if (ifNotExists) {
            constraint = "IF NOT EXISTS ";
            int i4 = stateSlot + 79;
            stateCounter = i4 % 128;
        } else {
            constraint = "";
        }
        StringBuilder builder = new StringBuilder().append("CREATE TABLE ");
        int i2 = stateCounter + 99;
        stateSlot = i2 % 128;
        // BSSID is the TEXT primary key and is NOT NULL. The four integer columns are also NOT
        // NULL, matching the primitive int and long fields that cannot hold null. SSID, NICK_NAME
        // and CAPABILITIES may be NULL.
        String sql = builder.append(constraint).append("\"collection_wifi\" (" +
                "\"BSSID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"SSID\" TEXT," +
                "\"NICK_NAME\" TEXT," +
                "\"CAPABILITIES\" TEXT," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"FREQUENCY\" INTEGER NOT NULL ," +
                "\"CREATED_AT\" INTEGER NOT NULL ," +
                "\"UPDATED_AT\" INTEGER NOT NULL );").toString();
        db.execSql(sql);
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i6 = stateSlot + 101;
        stateCounter = i6 % 128;
        if (i6 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * With ifExists false, dropping a table that does not exist makes SQLite report an error. With
     * true, the statement does nothing in that case.
     */
    public static void dropTable(SqlDatabase db, boolean ifExists) {
        StringBuilder builder = new StringBuilder().append("DROP TABLE ");
        String constraint;
        if (!ifExists) {
            constraint = "";
            int i1 = stateCounter + 47;
            stateSlot = i1 % 128;
        } else {
            int i1 = stateCounter + 17;
            stateSlot = i1 % 128;
            constraint = "IF EXISTS ";
            if (i1 % 2 != 0) {
                int i4 = 57 / 0;
            }
        }
        String sql = builder.append(constraint).append("\"collection_wifi\"").toString();
        int i1 = stateSlot + 9;
        stateCounter = i1 % 128;
        db.execSql(sql);
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Statement parameters are 1-based, so the column with Properties index n is bound at
     * parameter n+1; for example, LEVEL at index 4 is bound at parameter 5. clearBindings runs
     * first so that a skipped null string leaves its parameter NULL instead of keeping the value
     * bound for the previous entity when the statement is reused.
     */
    protected final void bindEntityValues(SqlStatement statement, FavoriteWifiEntity entity) {
        int i1 = stateSlot + 115;
        stateCounter = i1 % 128;
        statement.clearBindings();
        String bssid = entity.getBssid();
        if (i1 % 2 == 0) {
            int i2 = 2 / 0;
        }
        // A null BSSID leaves parameter 1 unbound, so the NOT NULL primary key column rejects the
        // insert.
        if (bssid != null) {
            statement.bindString(1, bssid);
            int i3 = stateSlot + 79;
            stateCounter = i3 % 128;
        }
        String ssid = entity.getSsid();
        if (ssid != null) {
            statement.bindString(2, ssid);
            int i4 = stateSlot + 87;
            stateCounter = i4 % 128;
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            int i3 = stateSlot + 95;
            stateCounter = i3 % 128;
            statement.bindString(3, nickName);
        }
        String capabilities = entity.getCapabilities();
        if (capabilities != null) {
            int i4 = stateCounter + 17;
            stateSlot = i4 % 128;
            if (i4 % 2 != 0) {
                statement.bindString(3, capabilities);
            } else {
                statement.bindString(4, capabilities);
            }
        }
        // The four numeric fields are bound without a null test because the entity holds them as
        // primitives.
        statement.bindLong(5, entity.getLevel());
        int i3 = stateCounter + 1;
        stateSlot = i3 % 128;
        if (i3 % 2 != 0) {
            statement.bindLong(111, entity.getFrequency());
        } else {
            statement.bindLong(6, entity.getFrequency());
        }
        statement.bindLong(7, entity.getCreatedAt());
        int i4 = stateSlot + 81;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            statement.bindLong(13, entity.getUpdatedAt());
        } else {
            statement.bindLong(8, entity.getUpdatedAt());
        }
    }

    /**
     * Mirrors bindEntityValues for Android's SQLiteStatement. Its clearBindings resets every
     * parameter to NULL, so string fields skipped for being null are stored as NULL.
     */
    protected final void bindSqliteEntityValues(SQLiteStatement stmt, FavoriteWifiEntity entity) {
        stmt.clearBindings();
        String bssid = entity.getBssid();
        if (bssid != null) {
            int i2 = stateCounter + 65;
            stateSlot = i2 % 128;
            stmt.bindString(1, bssid);
            int i4 = stateCounter + 71;
            stateSlot = i4 % 128;
        }
        String ssid = entity.getSsid();
        if (ssid != null) {
            int i2 = stateSlot + 21;
            stateCounter = i2 % 128;
            stmt.bindString(2, ssid);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            int i3 = stateSlot + 101;
            stateCounter = i3 % 128;
            if (i3 % 2 == 0) {
                stmt.bindString(2, nickName);
            } else {
                stmt.bindString(3, nickName);
            }
        }
        String capabilities = entity.getCapabilities();
        if (capabilities != null) {
            int i2 = stateSlot + 65;
            stateCounter = i2 % 128;
            if (i2 % 2 == 0) {
                stmt.bindString(5, capabilities);
            } else {
                stmt.bindString(4, capabilities);
            }
        }
        stmt.bindLong(5, entity.getLevel());
        stmt.bindLong(6, entity.getFrequency());
        stmt.bindLong(7, entity.getCreatedAt());
        int i2 = stateSlot + 55;
        stateCounter = i2 % 128;
        stmt.bindLong(8, entity.getUpdatedAt());
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Cursor indices are 0-based and begin at offset, so with offset 0 the key comes from column
     * 0. isNull is checked before getString so that an SQL NULL becomes a Java null.
     */
    public String readKeyAt(Cursor cursor, int offset) {
        int i3 = stateSlot + 103;
        stateCounter = i3 % 128;
        int nullCheckIndex = i3 % 2 == 0 ? offset >>> 1 : offset + 0;
        String key;
        if (cursor.isNull(nullCheckIndex)) {
            key = null;
        } else {
            key = cursor.getString(offset + 0);
            int i6 = stateCounter + 43;
            stateSlot = i6 % 128;
        }
        int i5 = stateSlot + 45;
        stateCounter = i5 % 128;
        return key;
    }

    /**
     * Each string column is tested with isNull and mapped to null, while LEVEL through UPDATED_AT
     * are read with getInt and getLong. For example, with offset 3, BSSID comes from column 3 and
     * UPDATED_AT from column 10. The constructor call takes the eight values in the table's column
     * order, so reordering columns means changing this argument list too.
     */
    public FavoriteWifiEntity readEntityAt(Cursor cursor, int offset) {
        String bssid;
        if (cursor.isNull(offset + 0)) {
            bssid = null;
        } else {
            bssid = cursor.getString(offset + 0);
            int i5 = stateSlot + 47;
            stateCounter = i5 % 128;
        }
        String ssid;
        if (!cursor.isNull(offset + 1)) {
            ssid = cursor.getString(offset + 1);
        } else {
            int i4 = stateCounter + 47;
            stateSlot = i4 % 128;
            ssid = null;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        String nickName;
        if (!cursor.isNull(offset + 2)) {
            nickName = cursor.getString(offset + 2);
            int i7 = stateSlot + 73;
            stateCounter = i7 % 128;
        } else {
            int i6 = stateSlot + 53;
            stateCounter = i6 % 128;
            nickName = null;
            if (i6 % 2 == 0) {
                int i7 = 17 / 0;
            }
        }
        String capabilities;
        if (!cursor.isNull(offset + 3)) {
            capabilities = cursor.getString(offset + 3);
        } else {
            int i8 = stateCounter + 31;
            stateSlot = i8 % 128;
            capabilities = null;
            if (i8 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        // These four columns are NOT NULL in the schema, so they are read without an isNull check.
        int level = cursor.getInt(offset + 4);
        int frequency = cursor.getInt(offset + 5);
        int i10 = stateSlot + 57;
        stateCounter = i10 % 128;
        long createdAt = cursor.getLong(offset + 6);
        long updatedAt = cursor.getLong(offset + 7);
        return new FavoriteWifiEntity(bssid, ssid, nickName, capabilities, level, frequency, createdAt, updatedAt);
    }

    /**
     * Performs the same reads as readEntityAt, but writes each value through a setter, so the
     * caller's entity object is refreshed rather than replaced.
     */
    public void readEntity(Cursor cursor, FavoriteWifiEntity entity, int offset) {
        String bssid;
        if (cursor.isNull(offset + 0)) {
            int i2 = stateCounter + 19;
            stateSlot = i2 % 128;
            bssid = null;
            if (i2 % 2 != 0) {
                int i5 = 8 / 0;
            }
        } else {
            bssid = cursor.getString(offset + 0);
            int i3 = stateSlot + 49;
            stateCounter = i3 % 128;
        }
        entity.setBssid(bssid);
        String ssid;
        if (!cursor.isNull(offset + 1)) {
            ssid = cursor.getString(offset + 1);
            int i4 = stateSlot + 1;
            stateCounter = i4 % 128;
        } else {
            int i3 = stateSlot + 65;
            stateCounter = i3 % 128;
            ssid = null;
        }
        entity.setSsid(ssid);
        String nickName;
        if (cursor.isNull(offset + 2)) {
            int i5 = stateSlot + 57;
            stateCounter = i5 % 128;
            nickName = null;
            if (i5 % 2 == 0) {
                ((FavoriteWifiEntityDao) null).hashCode();
            }
        } else {
            nickName = cursor.getString(offset + 2);
        }
        entity.setNickName(nickName);
        String capabilities;
        if (cursor.isNull(offset + 3)) {
            int i4 = stateCounter + 77;
            stateSlot = i4 % 128;
            capabilities = null;
            int i6 = stateSlot + 25;
            stateCounter = i6 % 128;
        } else {
            capabilities = cursor.getString(offset + 3);
            int i4 = stateCounter + 125;
            stateSlot = i4 % 128;
        }
        entity.setCapabilities(capabilities);
        entity.setLevel(cursor.getInt(offset + 4));
        int i5 = stateCounter + 75;
        stateSlot = i5 % 128;
        entity.setFrequency(cursor.getInt(offset + 5));
        int i8 = stateCounter + 81;
        stateSlot = i8 % 128;
        entity.setCreatedAt(cursor.getLong(offset + 6));
        entity.setUpdatedAt(cursor.getLong(offset + 7));
    }

    /**
     * The rowId parameter is not read; the result depends only on the entity's BSSID.
     */
    protected final String extractKey(FavoriteWifiEntity entity, long rowId) {
        int i2 = stateCounter + 103;
        stateSlot = i2 % 128;
        String key = entity.getBssid();
        int i4 = stateCounter + 51;
        stateSlot = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return key;
    }

    /**
     * Null-safe: a null entity gives null instead of throwing.
     */
    public String getKey(FavoriteWifiEntity entity) {
        int i2 = stateCounter + 89;
        stateSlot = i2 % 128;
        if (entity == null) {
            int i4 = stateCounter + 109;
            stateSlot = i4 % 128;
            return null;
        }
        int i4 = stateSlot + 109;
        stateCounter = i4 % 128;
        return entity.getBssid();
    }

    /**
     * Unlike getKey, this does not check entity for null, so a null argument throws
     * NullPointerException at getBssid. An empty-string BSSID still counts as a key, since only
     * null is tested.
     */
    public boolean hasKey(FavoriteWifiEntity entity) {
        int i1 = stateCounter + 87;
        stateSlot = i1 % 128;
        boolean hasBssid;
        if (i1 % 2 == 0) {
            hasBssid = entity.getBssid() != null;
        } else {
            String bssid = entity.getBssid();
            ((FavoriteWifiEntityDao) null).hashCode();
            hasBssid = bssid != null;
        }
        if (hasBssid) {
            int i4 = stateSlot + 29;
            stateCounter = i4 % 128;
            return true;
        }
        int i4 = stateCounter + 13;
        stateSlot = i4 % 128;
        return false;
    }

    /**
     * Reports that entities of this type can be changed in place through their setters, which is
     * how the three-argument readEntity fills them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        int i2 = stateSlot + 55;
        stateCounter = i2 % 128;
        int i4 = stateSlot + 125;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * Each QueryProperty's first argument is the column index used by the bind and read methods, and
     * its last is the column name from createTable. Only Bssid has the fourth argument set to
     * true, matching the single primary-key column.
     */
    public static class Properties {
        private static int stateCounter = 0;
        private static int stateSlot = 1;
        public static final QueryProperty Bssid = new QueryProperty(0, String.class, "bssid", true, "BSSID");
        public static final QueryProperty Ssid = new QueryProperty(1, String.class, "ssid", false, "SSID");
        public static final QueryProperty NickName = new QueryProperty(2, String.class, "nickName", false, "NICK_NAME");
        public static final QueryProperty Capabilities = new QueryProperty(3, String.class, "capabilities", false, "CAPABILITIES");
        public static final QueryProperty Level = new QueryProperty(4, int.class, "level", false, "LEVEL");
        public static final QueryProperty Frequency = new QueryProperty(5, int.class, "frequency", false, "FREQUENCY");
        public static final QueryProperty Created_at = new QueryProperty(6, long.class, "created_at", false, "CREATED_AT");
        /**
         * Unlike the other properties this field is not final; the static initializer below
         * assigns it once, with column index 7 and the column name UPDATED_AT.
         */
        public static QueryProperty Updated_at;

        static {
            QueryProperty updatedAt = new QueryProperty(7, long.class, "updated_at", false, "UPDATED_AT");
            int i = stateSlot + 69;
            stateCounter = i % 128;
            Updated_at = updatedAt;
            if (i % 2 != 0) {
                int i1 = 70 / 0;
            }
            int i1 = stateCounter + 27;
            stateSlot = i1 % 128;
        }
    }
}
