/*
 * Maps MockHistoryEntity objects to rows of the SQLite table mock_his, whose eight columns are
 * _id, NAME, PKG_NAME, CUSTOM_NAME, TIMESTAMP, DATA, DYDATA and UPDATED_AT. The Object-typed
 * overrides called by AbstractDao cast their argument and hand off to typed methods. Those typed
 * methods write entity fields into statement positions 1 to 8, or read them back from cursor
 * columns offset+0 to offset+7. updateKey stores the row id of an insert back on the entity. One
 * column order is shared by createTable, the bind methods, the cursor readers and the ordinals in
 * Properties, so changing a column means changing all of them together.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.MockHistoryEntity;
import app.settings.DaoConfig;
import app.settings.QueryProperty;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Db Access Object
 */
public class MockHistoryEntityDao extends AbstractDao {

  /**
   * The DDL strings in createTable and dropTable spell the table name as a literal instead of
   * reading this constant, so renaming the table means editing both of those strings as well.
   */
  public static final String TABLENAME = "mock_his";

  // Counters that drive the parity checks below; some parities end in a deliberate exception
  private static int initFlagA;
  private static int initFlagB;
  static {
    initFlagA = 0;
    initFlagB = 1;
  }

  /**
   * The generic overrides cast and delegate to the typed overloads. Any argument that is not a
   * MockHistoryEntity throws ClassCastException.
   */
  @Override
  public Object getKey(Object other) {
    int step = ((initFlagA | 13) << 1) - (initFlagA ^ 13);
    initFlagB = step % 128;
    // The cast makes the compiler choose the getKey(MockHistoryEntity) overload instead of calling
    // this method again. A null argument passes the cast and comes back as a null key.
    Long key = getKey((MockHistoryEntity) other);
    step = ((initFlagB | 123) << 1) - (initFlagB ^ 123);
    initFlagA = step % 128;
    return key;
  }

  @Override
  public boolean hasKey(Object other) {
    int step = (initFlagA ^ 87) + ((initFlagA & 87) << 1);
    initFlagB = step % 128;
    // Unlike getKey, the typed hasKey calls entity.getId() with no null check, so a null argument
    // ends in a NullPointerException.
    boolean resultValue = hasKey((MockHistoryEntity) other);
    step = initFlagA + 117;
    initFlagB = step % 128;
    if (step % 2 == 0) {
      ((MockHistoryEntityDao) null).superHashCode();
    }
    return resultValue;
  }

  @Override
  public Object readEntity(Cursor cursor, int offset) {
    int step = (initFlagA & 31) + (initFlagA | 31);
    initFlagB = step % 128;
    // A new entity is built from the eight columns that start at offset. Nothing in the cursor or
    // in any existing object is changed.
    MockHistoryEntity resultValue = readEntityAt(cursor, offset);
    if (step % 2 == 0) {
      int trap = 84 / 0;
    }
    return resultValue;
  }

  @Override
  public void readEntity(Cursor cursor, Object entity, int offset) {
    int step = (initFlagB & 9) + (initFlagB | 9);
    initFlagA = step % 128;
    // This fills the caller's existing entity in place instead of allocating a new one.
    readEntity(cursor, (MockHistoryEntity) entity, offset);
    step = initFlagA + 81;
    initFlagB = step % 128;
    if (step % 2 == 0) {
      int trap = 26 / 0;
    }
  }

  @Override
  public Object readKey(Cursor cursor, int offset) {
    int step = (initFlagA ^ 91) + ((initFlagA & 91) << 1);
    initFlagB = step % 128;
    // Only the _id column at offset+0 is read, so callers that need just the key avoid reading the
    // whole row.
    Long key = readKeyAt(cursor, offset);
    step = ((initFlagA | 11) << 1) - (initFlagA ^ 11);
    initFlagB = step % 128;
    return key;
  }

  @Override
  protected void bindValues(
      SqlStatement stmt,
      Object entity) {
    int step = initFlagB + 88 - 1;
    initFlagA = step % 128;
    // The cast sends the call to the protected final typed overload, which binds all eight
    // positions.
    bindValues(stmt, (MockHistoryEntity) entity);
    if (step % 2 != 0) {
      ((MockHistoryEntityDao) null).superHashCode();
    }
  }

  @Override
  protected void bindValues(
      SQLiteStatement stmt, Object entity) {
    int step = (initFlagB ^ 115) + ((initFlagB & 115) << 1);
    initFlagA = step % 128;
    // The platform SQLiteStatement path goes through bindEntity, a separate method that must keep
    // the same positions as the SqlStatement overload.
    bindEntity(stmt, (MockHistoryEntity) entity);
    step = initFlagA + 124 - 1;
    initFlagB = step % 128;
  }

  @Override
  protected Object updateKeyAfterInsert(
      Object entity,
      long rowId) {
    int step = ((initFlagB | 117) << 1) - (initFlagB ^ 117);
    initFlagA = step % 128;
    // updateKey writes rowId into the entity and returns it boxed, so the value returned here is
    // the new primary key.
    Long resultValue = updateKey((MockHistoryEntity) entity, rowId);
    step = (initFlagB ^ 43) + ((initFlagB & 43) << 1);
    initFlagA = step % 128;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return resultValue;
  }

  public MockHistoryEntityDao(DaoConfig config) {
    super(config);
  }

  public MockHistoryEntityDao(DaoConfig config, AppDatabase daoSession) {
    super(config, daoSession);
  }

  /**
   * Creates the database table.
   * @param db SqlDatabase
   * @param ifNotExists boolean
   */
  public static void createTable(SqlDatabase db, boolean ifNotExists) {
    int step = (initFlagB & 31) + (initFlagB | 31);
    initFlagA = step % 128;
    if (step % 2 != 0) {
      int trap = 34 / 0;
    }
    String constraint;
    // With "IF NOT EXISTS " SQLite does nothing when the table already exists. With the empty
    // string, creating an existing table makes execSql fail.
    if (ifNotExists) {
      constraint = "IF NOT EXISTS ";
      step = initFlagB + 15;
      initFlagA = step % 128;
    } else {
      constraint = "";
      step = ((initFlagB | 55) << 1) - (initFlagB ^ 55);
      initFlagA = step % 128;
    }
    step = initFlagA + 20 - 1;
    initFlagB = step % 128;

    StringBuilder sb = new StringBuilder();
    // Example: createTable(db, true) builds CREATE TABLE IF NOT EXISTS "mock_his" ("_id" INTEGER
    // PRIMARY KEY AUTOINCREMENT ,"NAME" TEXT, and so on up to "UPDATED_AT" INTEGER NOT NULL );.
    sb.append("CREATE TABLE ").append(constraint).append("\"mock_his\" (");

    // The column order below defines bind positions 1 to 8 and cursor offsets 0 to 7. If _id is
    // left NULL on insert, SQLite's AUTOINCREMENT assigns a new key that is never lower than an
    // earlier one.
    sb.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
    sb.append("\"NAME\" TEXT,");
    sb.append("\"PKG_NAME\" TEXT,");
    sb.append("\"CUSTOM_NAME\" TEXT,");
    sb.append("\"TIMESTAMP\" INTEGER NOT NULL ,");
    sb.append("\"DATA\" TEXT,");
    sb.append("\"DYDATA\" TEXT,");
    sb.append("\"UPDATED_AT\" INTEGER NOT NULL );");

    // The statement is built in full before execSql is called, so a failure here creates no
    // partial table.
    db.execSql(sb.toString());
  }

  /**
   * Drops the database table.
   * @param db SqlDatabase
   * @param ifExists boolean
   */
  public static void dropTable(SqlDatabase db, boolean ifExists) {
    StringBuilder sb = new StringBuilder();
    sb.append("DROP TABLE ");
    String constraint;
    int step;
    // "IF EXISTS " makes dropping a missing table a no-op. Without it, the statement DROP TABLE
    // "mock_his" fails when the table is absent.
    if (ifExists) {
      step = ((initFlagB | 41) << 1) - (initFlagB ^ 41);
      initFlagA = step % 128;
      constraint = "IF EXISTS ";
      if (step % 2 != 0) {
        int trap = 82 / 0;
      }
    } else {
      constraint = "";
      step = initFlagA + 41;
      initFlagB = step % 128;
    }
    sb.append(constraint).append("\"mock_his\"");
    step = initFlagA + 70 - 1;
    initFlagB = step % 128;
    // Example: dropTable(db, true) executes DROP TABLE IF EXISTS "mock_his".
    db.execSql(sb.toString());

    step = (initFlagA & 75) + (initFlagA | 75);
    initFlagB = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Positions follow the CREATE TABLE order: 1 _id, 2 NAME, 3 PKG_NAME, 4 CUSTOM_NAME, 5
   * TIMESTAMP, 6 DATA, 7 DYDATA, 8 UPDATED_AT.
   */
  protected final void bindValues(SqlStatement statement, MockHistoryEntity entity) {
    int step = initFlagB + 66 - 1;
    initFlagA = step % 128;
    // Null fields are skipped instead of being bound to NULL. Clearing first resets every position
    // to NULL, so a reused statement cannot carry a value over from the previous entity.
    statement.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      // With id null, position 1 stays NULL, and on insert SQLite generates the _id.
      statement.bindLong(1, id);
    }

    String name = entity.getName();
    if (name != null) {
      step = initFlagA + 39;
      initFlagB = step % 128;
      statement.bindString(2, name);
    }

    String pkgName = entity.getPkgName();
    if (pkgName != null) {
      statement.bindString(3, pkgName);
      step = (initFlagA & 41) + (initFlagA | 41);
      initFlagB = step % 128;
    }

    String customName = entity.getCustomName();
    if (customName != null) {
      statement.bindString(4, customName);
    }
    // Timestamp and updatedAt are primitives, always bound, because TIMESTAMP and UPDATED_AT are
    // declared NOT NULL.
    statement.bindLong(5, entity.getTimestamp());

    step = (initFlagB & 109) + (initFlagB | 109);
    initFlagA = step % 128;
    String data = entity.getData();
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    if (data != null) {
      statement.bindString(6, data);
    }

    String dyData = entity.getDyData();
    if (dyData != null) {
      statement.bindString(7, dyData);
    }
    // updatedAt goes to position 8, the last column, UPDATED_AT.
    statement.bindLong(8, entity.getUpdatedAt());
    step = ((initFlagA | 29) << 1) - (initFlagA ^ 29);
    initFlagB = step % 128;
  }

  protected final void bindEntity(SQLiteStatement stmt, MockHistoryEntity entity) {
    int step;
    // The same reasoning as in the SqlStatement overload applies: clearing resets every position
    // before the null fields are skipped.
    stmt.clearBindings();

    Long id = entity.getId();
    if (id != null) {
      stmt.bindLong(1, id);
    }

    String name = entity.getName();
    if (name != null) {
      step = (initFlagA & 85) + (initFlagA | 85);
      initFlagB = step % 128;
      if (step % 2 == 0) {
        stmt.bindString(5, name);
      } else {
        stmt.bindString(2, name);
      }
    }

    String pkgName = entity.getPkgName();
    if (pkgName != null) {
      step = initFlagB + 119;
      initFlagA = step % 128;
      stmt.bindString(3, pkgName);
      step = initFlagB + 41;
      initFlagA = step % 128;
    }

    String customName = entity.getCustomName();
    if (customName != null) {
      step = (initFlagA & 55) + (initFlagA | 55);
      initFlagB = step % 128;
      stmt.bindString(4, customName);
    }
    // Timestamp is a primitive, so position 5 gets a value in every call, which satisfies the NOT
    // NULL constraint on TIMESTAMP.
    stmt.bindLong(5, entity.getTimestamp());

    String data = entity.getData();
    if (data != null) {
      step = initFlagA + 11;
      initFlagB = step % 128;
      if (step % 2 != 0) {
        stmt.bindString(6, data);
      } else {
        stmt.bindString(109, data);
      }
    }

    String dyData = entity.getDyData();
    if (dyData != null) {
      step = (initFlagA ^ 41) + ((initFlagA & 41) << 1);
      initFlagB = step % 128;
      if (step % 2 == 0) {
        stmt.bindString(8, dyData);
      } else {
        stmt.bindString(7, dyData);
      }
      step = initFlagA + 61;
      initFlagB = step % 128;
    }
    // UPDATED_AT is NOT NULL, so position 8 is written for every entity.
    stmt.bindLong(8, entity.getUpdatedAt());
  }

  /**
   * offset is the cursor index of this entity's first column, so the key sits at offset+0. When
   * that column is NULL the result is null, not 0.
   */
  public Long readKeyAt(Cursor cursor, int offset) {
    int step = (initFlagB ^ 89) + ((initFlagB & 89) << 1);
    initFlagA = step % 128;
    Long resultValue;
    if (cursor.isNull(offset + 0)) {
      step = ((initFlagB | 83) << 1) - (initFlagB ^ 83);
      initFlagA = step % 128;
      resultValue = null;
      if (step % 2 != 0) {
        int trap = 62 / 0;
      }
    } else {
      resultValue = cursor.getLong(offset + 0);
      step = (initFlagB & 45) + (initFlagB | 45);
      initFlagA = step % 128;
    }
    step = initFlagB + 96 - 1;
    initFlagA = step % 128;
    if (step % 2 != 0) {
      int trap = 18 / 0;
    }
    return resultValue;
  }

  /**
   * Each field is read from offset plus its ordinal in Properties. Example: at offset 0, _id comes
   * from column 0 and UPDATED_AT from column 7. At offset 3, in a wider result set, they come from
   * columns 3 and 10.
   */
  public MockHistoryEntity readEntityAt(Cursor cursor, int offset) {
    int step;

    Long id;
    if (cursor.isNull(offset + 0)) {
      id = null;
      step = (initFlagB & 59) + (initFlagB | 59);
      initFlagA = step % 128;
    } else {
      id = cursor.getLong(offset + 0);
      step = initFlagA + 37;
      initFlagB = step % 128;
    }

    String name;
    if (cursor.isNull(offset + 1)) {
      step = initFlagB + 33;
      initFlagA = step % 128;
      name = null;
      step = initFlagB + 121;
      initFlagA = step % 128;
    } else {
      name = cursor.getString(offset + 1);
    }

    String pkgName;
    if (cursor.isNull(offset + 2)) {
      step = initFlagB + 54 - 1;
      initFlagA = step % 128;
      pkgName = null;
      step = (initFlagB ^ 73) + ((initFlagB & 73) << 1);
      initFlagA = step % 128;
    } else {
      pkgName = cursor.getString(offset + 2);
      step = initFlagA + 81;
      initFlagB = step % 128;
    }

    // Each nullable text column is checked with isNull first, so a NULL cell becomes a null field
    // instead of a value returned by getString.
    String customName = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    // TIMESTAMP is NOT NULL in the table, so it is read as a primitive with no isNull check.
    long timestamp = cursor.getLong(offset + 4);

    String data;
    if (cursor.isNull(offset + 5)) {
      step = (initFlagB ^ 125) + ((initFlagB & 125) << 1);
      initFlagA = step % 128;
      data = null;
    } else {
      data = cursor.getString(offset + 5);
      step = initFlagB + 56 - 1;
      initFlagA = step % 128;
    }

    String dyData;
    if (cursor.isNull(offset + 6)) {
      step = initFlagB + 106 - 1;
      initFlagA = step % 128;
      dyData = null;
      if (step % 2 != 0) {
        int trap = 60 / 0;
      }
    } else {
      dyData = cursor.getString(offset + 6);
    }

    // UPDATED_AT is NOT NULL as well, so updatedAt is read directly as a primitive.
    long updatedAt = cursor.getLong(offset + 7);
    // The constructor arguments follow column order; reordering them would silently put values
    // into the wrong fields.
    return new MockHistoryEntity(id, name, pkgName, customName, timestamp, data, dyData, updatedAt);
  }

  /**
   * Every field of the given entity is overwritten, and a NULL column sets the matching field to
   * null. No old value survives, so an entity object can be reused for another row.
   */
  public void readEntity(Cursor cursor, MockHistoryEntity entity, int offset) {
    int step = initFlagA + 85;
    initFlagB = step % 128;

    Long id;
    if (cursor.isNull(offset + 0)) {
      id = null;
      step = ((initFlagA | 123) << 1) - (initFlagA ^ 123);
      initFlagB = step % 128;
    } else {
      id = cursor.getLong(offset + 0);
    }
    // After this call, hasKey reports true for the entity exactly when the row's _id was not NULL.
    entity.setId(id);
    entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

    String pkgName;
    if (cursor.isNull(offset + 2)) {
      step = initFlagB + 118 - 1;
      initFlagA = step % 128;
      pkgName = null;
      step = initFlagA + 108 - 1;
      initFlagB = step % 128;
    } else {
      pkgName = cursor.getString(offset + 2);
    }
    entity.setPkgName(pkgName);

    String customName;
    if (cursor.isNull(offset + 3)) {
      step = (initFlagA & 109) + (initFlagA | 109);
      initFlagB = step % 128;
      if (step % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      customName = null;
    } else {
      customName = cursor.getString(offset + 3);
      step = (initFlagA ^ 93) + ((initFlagA & 93) << 1);
      initFlagB = step % 128;
    }
    entity.setCustomName(customName);
    // Like readEntityAt, this reads TIMESTAMP from offset+4 without a null check.
    entity.setTimestamp(cursor.getLong(offset + 4));

    step = (initFlagA & 117) + (initFlagA | 117);
    initFlagB = step % 128;
    boolean cacheKeyNull = step % 2 == 0 ? cursor.isNull(offset % 5) : cursor.isNull(offset + 5);
    String data;
    if (cacheKeyNull) {
      data = null;
    } else {
      data = cursor.getString(offset + 5);
      step = initFlagA + 10 - 1;
      initFlagB = step % 128;
    }
    entity.setData(data);

    String dyData;
    if (cursor.isNull(offset + 6)) {
      step = initFlagA + 48 - 1;
      initFlagB = step % 128;
      if (step % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      dyData = null;
    } else {
      dyData = cursor.getString(offset + 6);
    }
    entity.setDyData(dyData);

    long updatedAt = cursor.getLong(offset + 7);
    step = (initFlagB & 103) + (initFlagB | 103);
    initFlagA = step % 128;
    // updatedAt is set last; it comes from offset+7, the final column of the row.
    entity.setUpdatedAt(updatedAt);
  }

  protected final Long updateKey(MockHistoryEntity entity, long rowId) {
    int step = ((initFlagA | 43) << 1) - (initFlagA ^ 43);
    initFlagB = step % 128;
    // The row id from an insert becomes the entity key through setId. That same field is
    // read by getKey and hasKey and bound to column 1, "_id".
    entity.setId(rowId);
    if (step % 2 == 0) {
      int trap = 47 / 0;
    }
    // The same long that is now the entity's id is returned, boxed as a Long.
    return rowId;
  }

  /**
   * A null entity yields a null key. An entity that has not been inserted or read yet has a null
   * id, so its key is also null.
   */
  public Long getKey(MockHistoryEntity entity) {
    int step = (initFlagA ^ 81) + ((initFlagA & 81) << 1);
    initFlagB = step % 128;
    if (step % 2 == 0) {
      int trap = 64 / 0;
    }
    if (entity == null) {
      step = initFlagA + 59;
      initFlagB = step % 128;
      return null;
    }
    step = ((initFlagB | 71) << 1) - (initFlagB ^ 71);
    initFlagA = step % 128;
    Long key = entity.getId();
    step = initFlagA + 8 - 1;
    initFlagB = step % 128;
    if (step % 2 == 0) {
      ((MockHistoryEntityDao) null).superHashCode();
    }
    return key;
  }

  /**
   * The result is true once an id has been set, either by updateKey after an insert or by a read
   * from a row with a non-NULL _id.
   */
  public boolean hasKey(MockHistoryEntity entity) {
    int step = initFlagA + 99;
    initFlagB = step % 128;
    boolean present;
    if (step % 2 == 0) {
      Long key = entity.getId();
      int trap = 74 / 0;
      present = key != null;
    } else {
      present = entity.getId() != null;
    }
    if (!present) {
      step = initFlagB + 79;
      initFlagA = step % 128;
      return false;
    }
    step = ((initFlagA | 89) << 1) - (initFlagA ^ 89);
    initFlagB = step % 128;
    return true;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    int step = (initFlagA & 115) + (initFlagA | 115);
    initFlagB = step % 128;
    step = (initFlagB & 89) + (initFlagB | 89);
    initFlagA = step % 128;
    return true;
  }

  /**
   * One QueryProperty per column. The first arguments 0 to 7 match the cursor offsets and the
   * CREATE TABLE order, only Id passes true, and the last string of each is the column name used
   * in the DDL.
   */
  public static class Properties {
    private static int stateA;
    private static int stateB;
    public static final QueryProperty Id;
    public static final QueryProperty Name;
    public static final QueryProperty PkgName;
    public static final QueryProperty CustomName;
    public static final QueryProperty Timestamp;
    public static final QueryProperty Data;
    public static final QueryProperty Dydata;
    public static final QueryProperty UpdatedAt;

    static {
      stateA = 0;
      stateB = 1;
      // Id uses Long.class, a boxed type, because a null id means the row has no key yet.
      Id = new QueryProperty(0, Long.class, "id", true, "_id");
      Name = new QueryProperty(1, String.class, "name", false, "NAME");
      PkgName = new QueryProperty(2, String.class, "pkg_name", false, "PKG_NAME");
      CustomName = new QueryProperty(3, String.class, "custom_name", false, "CUSTOM_NAME");
      // Timestamp and UpdatedAt use long.class, which matches the primitive fields and the NOT
      // NULL columns TIMESTAMP and UPDATED_AT.
      Timestamp = new QueryProperty(4, long.class, "timestamp", false, "TIMESTAMP");
      Data = new QueryProperty(5, String.class, "data", false, "DATA");
      Dydata = new QueryProperty(6, String.class, "dydata", false, "DYDATA");
      UpdatedAt = new QueryProperty(7, long.class, "updated_at", false, "UPDATED_AT");
      int step = stateB + 71;
      stateA = step % 128;
      if (step % 2 != 0) {
        int trap = 31 / 0;
      }
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
