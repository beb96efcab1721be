/*
 * Maps AppRouteInfoEntity objects to rows of the SQLite table app_route_info and back, as an
 * AbstractDao keyed by a Long. Properties lists the 23 columns by position. createTable and
 * dropTable run the DDL. The two bindValues methods write an entity into a prepared statement's
 * 1-based parameters, and the readEntity methods build or refill an entity from a cursor starting
 * at a column offset. The entity's sessionId lives in the _id column and is copied back after
 * insert by updateKeyAfterInsert. Column order must stay identical across Properties, the CREATE
 * TABLE text, the bind indices and the cursor offsets.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.AppRouteInfoEntity;
import app.settings.DaoConfig;
import app.settings.QueryProperty;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "app_route_info".
*/
public class AppRouteInfoEntityDao extends AbstractDao<AppRouteInfoEntity, Long> {

    /**
     * createTable and dropTable spell the same table name literally inside their SQL, so changing
     * this constant alone does not rename the table they touch.
     */
    public static final String TABLENAME = "app_route_info";

    /**
     * The first argument of each QueryProperty is the column's position. It equals the cursor
     * offset used in readEntity and is one less than the parameter index used in bindValues; for
     * example, ROUTE_SPEED is 3 here, offset 3 when read and parameter 4 when bound.
     */
    public static class Properties {
        /**
         * Only this column carries the true flag and maps to _id, the primary key. Its value is
         * the entity's sessionId, as the bind and read code shows.
         */
        public final static QueryProperty rowId = new QueryProperty(0, Long.class, "id", true, "_id");
        public final static QueryProperty pkgName = new QueryProperty(1, String.class, "pkgName", false, "PKG_NAME");
        public final static QueryProperty routeMode = new QueryProperty(2, int.class, "routeMode", false, "ROUTE_MODE");
        public final static QueryProperty routeSpeed = new QueryProperty(3, int.class, "routeSpeed", false, "ROUTE_SPEED");
        public final static QueryProperty routeWaitingTime = new QueryProperty(4, int.class, "routeWaitingTime", false, "ROUTE_WAITING_TIME");
        public final static QueryProperty routeDoneMode = new QueryProperty(5, int.class, "routeDoneMode", false, "ROUTE_DONE_MODE");
        public final static QueryProperty routePlanMode = new QueryProperty(6, int.class, "routePlanMode", false, "ROUTE_PLAN_MODE");
        public final static QueryProperty routeSoundFlag = new QueryProperty(7, int.class, "routeSoundFlag", false, "ROUTE_SOUND_FLAG");
        public final static QueryProperty routeLoopMode = new QueryProperty(8, int.class, "routeLoopMode", false, "ROUTE_LOOP_MODE");
        public final static QueryProperty routeSpeedMode = new QueryProperty(9, int.class, "routeSpeedMode", false, "ROUTE_SPEED_MODE");
        public final static QueryProperty startAddress = new QueryProperty(10, String.class, "startAddress", false, "START_ADDRESS");
        public final static QueryProperty endAddress = new QueryProperty(11, String.class, "endAddress", false, "END_ADDRESS");
        public final static QueryProperty dataVersion = new QueryProperty(12, int.class, "dataVersion", false, "DATA_VERSION");
        public final static QueryProperty dataPath = new QueryProperty(13, String.class, "dataPath", false, "DATA_PATH");
        public final static QueryProperty cachePath = new QueryProperty(14, String.class, "cachePath", false, "CACHE_PATH");
        public final static QueryProperty runningTmpPath = new QueryProperty(15, String.class, "runningTmpPath", false, "RUNNING_TMP_PATH");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0 and turned back into booleans
         * when read.
         */
        public final static QueryProperty useRingtone = new QueryProperty(16, boolean.class, "useRingtone", false, "USE_RINGTONE");
        public final static QueryProperty isMockWifiLoc = new QueryProperty(17, boolean.class, "isMockWifiLoc", false, "IS_MOCK_WIFI_LOC");
        public final static QueryProperty isMockBsLoc = new QueryProperty(18, boolean.class, "isMockBsLoc", false, "IS_MOCK_BS_LOC");
        public final static QueryProperty mockCellFreq = new QueryProperty(19, int.class, "mockCellFreq", false, "MOCK_CELL_FREQ");
        public final static QueryProperty cellUpdateNotify = new QueryProperty(20, boolean.class, "cellUpdateNotify", false, "CELL_UPDATE_NOTIFY");
        /**
         * These two are long-typed and read with getLong, unlike the int columns, so values beyond
         * the int range survive a round trip.
         */
        public final static QueryProperty createdAt = new QueryProperty(21, long.class, "created_at", false, "CREATED_AT");
        public final static QueryProperty updatedAt = new QueryProperty(22, long.class, "updated_at", false, "UPDATED_AT");
    }

    /**
     * Passes the config straight to AbstractDao.
     */
    public AppRouteInfoEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also hands the AppDatabase instance to the base class.
     */
    public AppRouteInfoEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    /** Creates the underlying database table. */
    public static void createTable(final SqlDatabase db, final boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "app_route_info", so
        // calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backed by Java primitives are NOT NULL and String-backed ones are nullable TEXT,
        // matching which values bindValues may leave unbound. PKG_NAME is UNIQUE, so a second row
        // with the same non-null package name is rejected by SQLite, while several NULL names are
        // allowed.
        db.execSql("CREATE TABLE " + constraint + "\"app_route_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PKG_NAME\" TEXT UNIQUE ," +
                "\"ROUTE_MODE\" INTEGER NOT NULL ," +
                "\"ROUTE_SPEED\" INTEGER NOT NULL ," +
                "\"ROUTE_WAITING_TIME\" INTEGER NOT NULL ," +
                "\"ROUTE_DONE_MODE\" INTEGER NOT NULL ," +
                "\"ROUTE_PLAN_MODE\" INTEGER NOT NULL ," +
                "\"ROUTE_SOUND_FLAG\" INTEGER NOT NULL ," +
                "\"ROUTE_LOOP_MODE\" INTEGER NOT NULL ," +
                "\"ROUTE_SPEED_MODE\" INTEGER NOT NULL ," +
                "\"START_ADDRESS\" TEXT," +
                "\"END_ADDRESS\" TEXT," +
                "\"DATA_VERSION\" INTEGER NOT NULL ," +
                "\"DATA_PATH\" TEXT," +
                "\"CACHE_PATH\" TEXT," +
                "\"RUNNING_TMP_PATH\" TEXT," +
                "\"USE_RINGTONE\" INTEGER NOT NULL ," +
                "\"IS_MOCK_WIFI_LOC\" INTEGER NOT NULL ," +
                "\"IS_MOCK_BS_LOC\" INTEGER NOT NULL ," +
                "\"MOCK_CELL_FREQ\" INTEGER NOT NULL ," +
                "\"CELL_UPDATE_NOTIFY\" INTEGER NOT NULL ," +
                "\"CREATED_AT\" INTEGER NOT NULL ," +
                "\"UPDATED_AT\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(final SqlDatabase db, final boolean ifExists) {
        // With ifExists false this becomes DROP TABLE "app_route_info", which fails if the table
        // is absent; with true, the missing table is ignored.
        final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"app_route_info\"";
        db.execSql(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(final SqlStatement stmt, final AppRouteInfoEntity entity) {
        // Clearing first matters because the statement may be reused. Without it, a null field
        // would leave the previous entity's value bound instead of NULL.
        stmt.clearBindings();

        // A null sessionId leaves parameter 1 NULL, and SQLite then chooses the _id itself for
        // this INTEGER PRIMARY KEY AUTOINCREMENT column.
        final Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(1, sessionId);
        }

        final String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(2, pkgName);
        }
        // Int fields are bound unconditionally because they can never be null, which keeps the NOT
        // NULL columns satisfied.
        stmt.bindLong(3, entity.getRouteMode());
        stmt.bindLong(4, entity.getRouteSpeed());
        stmt.bindLong(5, entity.getRouteWaitingTime());
        stmt.bindLong(6, entity.getRouteDoneMode());
        stmt.bindLong(7, entity.getRoutePlanMode());
        stmt.bindLong(8, entity.getRouteSoundFlag());
        stmt.bindLong(9, entity.getRouteLoopMode());
        stmt.bindLong(10, entity.getRouteSpeedMode());

        // Each nullable string is bound only when present; otherwise its parameter stays NULL from
        // clearBindings.
        final String startAddress = entity.getStartAddress();
        if (startAddress != null) {
            stmt.bindString(11, startAddress);
        }

        final String endAddress = entity.getEndAddress();
        if (endAddress != null) {
            stmt.bindString(12, endAddress);
        }
        stmt.bindLong(13, entity.getDataVersion());

        final String dataPath = entity.getDataPath();
        if (dataPath != null) {
            stmt.bindString(14, dataPath);
        }

        final String cachePath = entity.getCachePath();
        if (cachePath != null) {
            stmt.bindString(15, cachePath);
        }

        final String runningTmpPath = entity.getRunningTmpPath();
        if (runningTmpPath != null) {
            stmt.bindString(16, runningTmpPath);
        }
        // true is written as 1 and false as 0.
        stmt.bindLong(17, entity.isUseRingtone() ? 1L : 0L);
        stmt.bindLong(18, entity.isMockWifiLoc() ? 1L : 0L);
        stmt.bindLong(19, entity.isMockBsLoc() ? 1L : 0L);
        stmt.bindLong(20, entity.getMockCellFreq());
        stmt.bindLong(21, entity.isCellUpdateNotify() ? 1L : 0L);
        // The last two parameters, 22 and 23, carry the long values for CREATED_AT and UPDATED_AT.
        stmt.bindLong(22, entity.getCreatedAt());
        stmt.bindLong(23, entity.getUpdatedAt());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(final SQLiteStatement stmt, final AppRouteInfoEntity entity) {
        // Mirrors the SqlStatement overload line for line for Android's SQLiteStatement, so any
        // column change must be made in both.
        stmt.clearBindings();

        final Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(1, sessionId);
        }

        final String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(2, pkgName);
        }
        stmt.bindLong(3, entity.getRouteMode());
        stmt.bindLong(4, entity.getRouteSpeed());
        stmt.bindLong(5, entity.getRouteWaitingTime());
        stmt.bindLong(6, entity.getRouteDoneMode());
        stmt.bindLong(7, entity.getRoutePlanMode());
        stmt.bindLong(8, entity.getRouteSoundFlag());
        stmt.bindLong(9, entity.getRouteLoopMode());
        stmt.bindLong(10, entity.getRouteSpeedMode());

        final String startAddress = entity.getStartAddress();
        if (startAddress != null) {
            stmt.bindString(11, startAddress);
        }

        final String endAddress = entity.getEndAddress();
        if (endAddress != null) {
            stmt.bindString(12, endAddress);
        }
        stmt.bindLong(13, entity.getDataVersion());

        final String dataPath = entity.getDataPath();
        if (dataPath != null) {
            stmt.bindString(14, dataPath);
        }

        final String cachePath = entity.getCachePath();
        if (cachePath != null) {
            stmt.bindString(15, cachePath);
        }

        final String runningTmpPath = entity.getRunningTmpPath();
        if (runningTmpPath != null) {
            stmt.bindString(16, runningTmpPath);
        }
        stmt.bindLong(17, entity.isUseRingtone() ? 1L : 0L);
        stmt.bindLong(18, entity.isMockWifiLoc() ? 1L : 0L);
        stmt.bindLong(19, entity.isMockBsLoc() ? 1L : 0L);
        stmt.bindLong(20, entity.getMockCellFreq());
        stmt.bindLong(21, entity.isCellUpdateNotify() ? 1L : 0L);
        stmt.bindLong(22, entity.getCreatedAt());
        stmt.bindLong(23, entity.getUpdatedAt());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(final Cursor cursor, final int offset) {
        // Reads only the key column at offset + 0 and returns null when the cursor holds NULL
        // there, for example before the row has an id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AppRouteInfoEntity readEntity(final Cursor cursor, final int offset) {
        // The offset lets the entity's columns start anywhere in a wider cursor. With offset 5,
        // routeMode is read from column 7 and updated_at from column 27. The argument order must
        // follow the entity constructor's parameters exactly.
        return new AppRouteInfoEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pkgName
                cursor.getInt(offset + 2), // routeMode
                cursor.getInt(offset + 3), // routeSpeed
                cursor.getInt(offset + 4), // routeWaitingTime
                cursor.getInt(offset + 5), // routeDoneMode
                cursor.getInt(offset + 6), // routePlanMode
                cursor.getInt(offset + 7), // routeSoundFlag
                cursor.getInt(offset + 8), // routeLoopMode
                cursor.getInt(offset + 9), // routeSpeedMode
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // startAddress
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // endAddress
                cursor.getInt(offset + 12), // dataVersion
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // dataPath
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // cachePath
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // runningTmpPath
                cursor.getShort(offset + 16) != 0, // useRingtone
                cursor.getShort(offset + 17) != 0, // isMockWifiLoc
                cursor.getShort(offset + 18) != 0, // isMockBsLoc
                cursor.getInt(offset + 19), // mockCellFreq
                cursor.getShort(offset + 20) != 0, // cellUpdateNotify
                cursor.getLong(offset + 21), // created_at
                cursor.getLong(offset + 22) // updated_at
        );
    }

    /** @inheritdoc */
    @Override
    public void readEntity(final Cursor cursor, final AppRouteInfoEntity entity, final int offset) {
        // Fills an existing instance in place using the same column mapping as the constructing
        // overload, so one object can be reused across rows.
        entity.setSessionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPkgName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRouteMode(cursor.getInt(offset + 2));
        entity.setRouteSpeed(cursor.getInt(offset + 3));
        entity.setRouteWaitingTime(cursor.getInt(offset + 4));
        entity.setRouteDoneMode(cursor.getInt(offset + 5));
        entity.setRoutePlanMode(cursor.getInt(offset + 6));
        entity.setRouteSoundFlag(cursor.getInt(offset + 7));
        entity.setRouteLoopMode(cursor.getInt(offset + 8));
        entity.setRouteSpeedMode(cursor.getInt(offset + 9));
        entity.setStartAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEndAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Int columns use getInt with no null check because the schema marks them NOT NULL.
        entity.setDataVersion(cursor.getInt(offset + 12));
        entity.setDataPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCachePath(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRunningTmpPath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Any non-zero value sets the flag; for example, a stored 2 becomes true.
        entity.setUseRingtone(cursor.getShort(offset + 16) != 0);
        entity.setMockWifiLoc(cursor.getShort(offset + 17) != 0);
        entity.setMockBsLoc(cursor.getShort(offset + 18) != 0);
        entity.setMockCellFreq(cursor.getInt(offset + 19));
        entity.setCellUpdateNotify(cursor.getShort(offset + 20) != 0);
        entity.setCreatedAt(cursor.getLong(offset + 21));
        entity.setUpdatedAt(cursor.getLong(offset + 22));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(final AppRouteInfoEntity entity, final long rowId) {
        // Stores the row id produced by the insert in sessionId, so getKey and hasKey report it
        // afterwards. The same value is returned as the key.
        entity.setSessionId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(final AppRouteInfoEntity entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getSessionId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(final AppRouteInfoEntity entity) {
        // A null sessionId means the entity has no row id yet. Unlike getKey, this dereferences
        // entity directly, so a null argument throws NullPointerException.
        return entity.getSessionId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns a constant true, so the answer never depends on the entity or its state.
        return true;
    }
}
