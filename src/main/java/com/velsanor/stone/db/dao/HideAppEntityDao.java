/*
 * Maps HideAppEntity objects to rows of the "hideapp" SQLite table through hooks that the
 * AbstractDao base class calls. Writes bind seven columns in a fixed order into a prepared
 * statement, and reads take the same seven columns from a cursor starting at a given offset. The
 * package name is the primary key, so key lookup, key checks and the key set after an insert all
 * come from getPkgName. The Properties ordinals, the CREATE TABLE column order, the bind indexes
 * and the cursor offsets must stay aligned.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.DaoConfig;
import app.settings.DaoSession;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;
import app.settings.HideAppEntity;
import app.settings.QueryProperty;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "hideapp".
 */
public class HideAppEntityDao extends AbstractDao {

    public static final String TABLENAME = "hideapp";

    /**
     * Properties of entity HideAppEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column's position: it is the cursor offset added
         * in the read methods and is one less than the bind index in the bind methods. Only
         * pkgName passes true in the fourth argument, matching the single PRIMARY KEY column.
         */
        public final static QueryProperty pkgName = new QueryProperty(0, String.class, "pkgName", true, "PKG_NAME");
        public final static QueryProperty mode = new QueryProperty(1, int.class, "mode", false, "MODE");
        public final static QueryProperty targetPkgNames = new QueryProperty(2, String.class, "targetPkgNames", false, "TARGET_PKG_NAMES");
        public final static QueryProperty isHideSys = new QueryProperty(3, boolean.class, "isHideSys", false, "IS_HIDE_SYS");
        public final static QueryProperty sysPkgNames = new QueryProperty(4, String.class, "sysPkgNames", false, "SYS_PKG_NAMES");
        public final static QueryProperty updatedAt = new QueryProperty(5, long.class, "updated_at", false, "UPDATED_AT");
        public final static QueryProperty createdAt = new QueryProperty(6, long.class, "created_at", false, "CREATED_AT");
    }

    public HideAppEntityDao(DaoConfig config, DaoSession session) {
        super(config, session);
    }

    public HideAppEntityDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a schema that already has the table does not fail.
        String str = ifNotExists ? "IF NOT EXISTS " : "";
        // Booleans and timestamps are stored as INTEGER. Only TARGET_PKG_NAMES and SYS_PKG_NAMES
        // may hold NULL, which is why they are the only columns with null checks on read and bind.
        db.execSql(new StringBuilder().append("CREATE TABLE ").append(str).append("\"hideapp\" (\"PKG_NAME\" TEXT PRIMARY KEY NOT NULL ,\"MODE\" INTEGER NOT NULL ,\"TARGET_PKG_NAMES\" TEXT,\"IS_HIDE_SYS\" INTEGER NOT NULL ,\"SYS_PKG_NAMES\" TEXT,\"UPDATED_AT\" INTEGER NOT NULL ,\"CREATED_AT\" INTEGER NOT NULL );").toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(SqlDatabase db, boolean ifExists) {
        StringBuilder builder = new StringBuilder().append("DROP TABLE ");
        String str = ifExists ? "IF EXISTS " : "";
        db.execSql(builder.append(str).append("\"hideapp\"").toString());
    }

    @Override
    protected void bindValues(SqlStatement stmt, Object entity) {
        bindEntityValues(stmt, (HideAppEntity) entity);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindStatementValues(stmt, (HideAppEntity) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows of this entity in place.
        return true;
    }

    public String readKeyAt(Cursor cursor, int offset) {
        // A NULL key column gives a null key instead of an exception.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    public String getKey(HideAppEntity entity) {
        if (entity != null) {
            return entity.getPkgName();
        }
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((HideAppEntity) entity);
    }

    public boolean hasKey(HideAppEntity entity) {
        // Unlike getKey, this reads the package name directly, so the entity must be non-null.
        return entity.getPkgName() != null;
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((HideAppEntity) entity);
    }

    /** The primary key is the package name, so the row id is not used. */
    protected final String pkgNameFor(HideAppEntity entity, long rowId) {
        return entity.getPkgName();
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        return readKeyAt(cursor, offset);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        // The key after an insert is the entity's own package name, not the SQLite row id passed
        // in.
        return pkgNameFor((HideAppEntity) entity, rowId);
    }

    public HideAppEntity readEntityAt(Cursor cursor, int offset) {
        // The offset lets the entity be read from a row where its columns start after other
        // columns. With offset 3, pkgName comes from column 3 and createdAt from column 9.
        String pkgName = cursor.isNull(offset) ? null : cursor.getString(offset);
        int mode = cursor.getInt(offset + 1);
        String targetPkgNames = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the bind methods.
        boolean isHideSys = cursor.getShort(offset + 3) != 0;
        String sysPkgNames = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        long updatedAt = cursor.getLong(offset + 5);
        long createdAt = cursor.getLong(offset + 6);
        return new HideAppEntity(pkgName, mode, targetPkgNames, isHideSys, sysPkgNames, updatedAt, createdAt);
    }

    public void readEntity(Cursor cursor, HideAppEntity entity, int offset) {
        // This fills an existing object in place, using the same column mapping as readEntityAt.
        entity.setPkgName(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setMode(cursor.getInt(offset + 1));
        entity.setTargetPkgNames(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsHideSys(cursor.getShort(offset + 3) != 0);
        entity.setSysPkgNames(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdated_at(cursor.getLong(offset + 5));
        entity.setCreated_at(cursor.getLong(offset + 6));
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return readEntityAt(cursor, offset);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (HideAppEntity) entity, offset);
    }

    protected final void bindStatementValues(SQLiteStatement stmt, HideAppEntity entity) {
        // Null strings are skipped rather than bound. Clearing first makes those parameters NULL,
        // so a reused statement does not keep the previous entity's value.
        stmt.clearBindings();
        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            // Bind indexes are 1-based, so the package name at column position 0 goes to index 1.
            stmt.bindString(1, pkgName);
        }
        stmt.bindLong(2, entity.getMode());
        String targetPkgNames = entity.getTargetPkgNames();
        if (targetPkgNames != null) {
            stmt.bindString(3, targetPkgNames);
        }
        // The boolean is stored as 1 or 0.
        stmt.bindLong(4, entity.getIsHideSys() ? 1L : 0L);
        String sysPkgNames = entity.getSysPkgNames();
        if (sysPkgNames != null) {
            stmt.bindString(5, sysPkgNames);
        }
        stmt.bindLong(6, entity.getUpdated_at());
        stmt.bindLong(7, entity.getCreated_at());
    }

    /**
     * This is the same binding for the SqlStatement wrapper type. Any column change must be made
     * identically here and in bindStatementValues.
     */
    protected final void bindEntityValues(SqlStatement stmt, HideAppEntity entity) {
        stmt.clearBindings();
        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(1, pkgName);
        }
        stmt.bindLong(2, entity.getMode());
        String targetPkgNames = entity.getTargetPkgNames();
        if (targetPkgNames != null) {
            stmt.bindString(3, targetPkgNames);
        }
        stmt.bindLong(4, entity.getIsHideSys() ? 1L : 0L);
        String sysPkgNames = entity.getSysPkgNames();
        if (sysPkgNames != null) {
            stmt.bindString(5, sysPkgNames);
        }
        stmt.bindLong(6, entity.getUpdated_at());
        stmt.bindLong(7, entity.getCreated_at());
    }
}
