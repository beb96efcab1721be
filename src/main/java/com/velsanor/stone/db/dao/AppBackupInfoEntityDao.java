/*
 * Maps AppBackupInfoEntity objects to rows of a 19-column SQLite table and back through overrides
 * of AbstractDao. createTable and dropTable issue the DDL, bindValues fills an insert or update
 * statement by 1-based index, the two readEntity methods rebuild an entity from a cursor row
 * starting at a given column offset, and the key methods tie the AUTOINCREMENT _id to the entity's
 * id. Column order must match in Properties, the CREATE statement, bindValues and both readers,
 * since all four work by position rather than by name; moving one column means changing all four.
 */
package com.velsanor.stone.db.dao;

import app.settings.AbstractDao;
import app.settings.AppBackupInfoEntity;
import app.settings.DaoConfig;
import app.settings.QueryProperty;
import app.settings.SqlDatabase;
import app.settings.SqlStatement;

import android.database.Cursor;

/**
 * DAO for table "app_backup_info": the data backups of the apps. The record's title is the
 * package name and its author the device id.
 */
public class AppBackupInfoEntityDao extends AbstractDao<AppBackupInfoEntity, Long> {

    /**
     * Must agree with the quoted table name that createTable and dropTable write out literally.
     */
    public static final String TABLENAME = "app_backup_info";

    /** Columns in table order; the ordinal is the cursor offset and one less than the bind index. */
    public static class Properties {
        /**
         * Only this property carries the primary-key flag, and its column is _id rather than an
         * upper-case name like the rest.
         */
        public static final QueryProperty idProperty = new QueryProperty(0, Long.class, "id", true, "_id");
        public static final QueryProperty nameProperty = new QueryProperty(1, String.class, "name", false, "NAME");
        /**
         * Property name title but column PKG_NAME; bindValues and the readers reach this position
         * through getTitle and setTitle.
         */
        public static final QueryProperty pkgNameProperty = new QueryProperty(2, String.class, "title", false, "PKG_NAME");
        public static final QueryProperty pathProperty = new QueryProperty(3, String.class, "path", false, "PATH");
        /**
         * Primitive-typed properties (pages, size, updatedAt, createdAt, ttl) are the NOT NULL
         * columns in the table and are read without null checks.
         */
        public static final QueryProperty pagesProperty = new QueryProperty(4, int.class, "pages", false, "PAGES");
        /**
         * Property name author but column DEVICE_ID, handled through getAuthor and setAuthor.
         */
        public static final QueryProperty deviceIdProperty = new QueryProperty(5, String.class, "author", false, "DEVICE_ID");
        public static final QueryProperty urlProperty = new QueryProperty(6, String.class, "url", false, "URL");
        public static final QueryProperty sizeProperty = new QueryProperty(7, long.class, "size", false, "SIZE");
        public static final QueryProperty summaryProperty = new QueryProperty(8, String.class, "summary", false, "SUMMARY");
        public static final QueryProperty labelProperty = new QueryProperty(9, String.class, "label", false, "LABEL");
        public static final QueryProperty categoryProperty = new QueryProperty(10, String.class, "category", false, "CATEGORY");
        public static final QueryProperty ownerProperty = new QueryProperty(11, String.class, "owner", false, "OWNER");
        public static final QueryProperty descriptionProperty = new QueryProperty(12, String.class, "description", false, "DESCRIPTION");
        public static final QueryProperty revisionProperty = new QueryProperty(13, String.class, "revision", false, "REVISION");
        public static final QueryProperty updatedAtProperty = new QueryProperty(14, long.class, "updatedAt", false, "UPDATED_AT");
        public static final QueryProperty formatProperty = new QueryProperty(15, String.class, "format", false, "FORMAT");
        public static final QueryProperty languageProperty = new QueryProperty(16, String.class, "language", false, "LANGUAGE");
        public static final QueryProperty createdAtProperty = new QueryProperty(17, long.class, "createdAt", false, "CREATED_AT");
        /**
         * Ordinal 18 is the last one, so a row has 19 columns and bindValues ends at index 19.
         */
        public static final QueryProperty ttlProperty = new QueryProperty(18, long.class, "ttl", false, "TTL");
    }

    public AppBackupInfoEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument constructor but also passes the AppDatabase on to the base
     * class.
     */
    public AppBackupInfoEntityDao(DaoConfig config, AppDatabase appDatabase) {
        super(config, appDatabase);
    }

    /**
     * With ifNotExists true the statement gains IF NOT EXISTS, so running it against a database
     * that already has the table does nothing instead of failing.
     */
    public static void createTable(SqlDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ever-growing ids and never reuse one from a deleted
        // row; every text column accepts NULL.
        db.execSql("CREATE TABLE " + constraint + "\"app_backup_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"NAME\" TEXT," +
                "\"PKG_NAME\" TEXT," +
                "\"PATH\" TEXT," +
                "\"PAGES\" INTEGER NOT NULL," +
                "\"DEVICE_ID\" TEXT," +
                "\"URL\" TEXT," +
                "\"SIZE\" INTEGER NOT NULL," +
                "\"SUMMARY\" TEXT," +
                "\"LABEL\" TEXT," +
                "\"CATEGORY\" TEXT," +
                "\"OWNER\" TEXT," +
                "\"DESCRIPTION\" TEXT," +
                "\"REVISION\" TEXT," +
                "\"UPDATED_AT\" INTEGER NOT NULL," +
                "\"FORMAT\" TEXT," +
                "\"LANGUAGE\" TEXT," +
                "\"CREATED_AT\" INTEGER NOT NULL," +
                "\"TTL\" INTEGER NOT NULL);");
    }

    /**
     * With ifExists true, dropping a table that is absent does nothing instead of failing.
     */
    public static void dropTable(SqlDatabase db, boolean ifExists) {
        db.execSql("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"app_backup_info\"");
    }

    @Override
    protected final void bindValues(SqlStatement stmt, AppBackupInfoEntity entity) {
        // Cleared first, so a null field left unbound is written as NULL.
        stmt.clearBindings();
        // A null id stays unbound, so it goes in as NULL and SQLite assigns the next _id;
        // updateKeyAfterInsert then copies that rowid back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // The title value lands at index 3, the PKG_NAME column.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        // Primitive fields are bound unconditionally, so the NOT NULL columns always receive a
        // number.
        stmt.bindLong(5, entity.getPages());
        // The author value lands at index 6, the DEVICE_ID column.
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }
        stmt.bindLong(8, entity.getSize());
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(9, summary);
        }
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(10, label);
        }
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(11, category);
        }
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(12, owner);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(13, description);
        }
        String revision = entity.getRevision();
        if (revision != null) {
            stmt.bindString(14, revision);
        }
        stmt.bindLong(15, entity.getUpdatedAt());
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(16, format);
        }
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(17, language);
        }
        stmt.bindLong(18, entity.getCreatedAt());
        // Index 19 pairs with ttl at ordinal 18, the last column of the table.
        stmt.bindLong(19, entity.getTtl());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so a NULL _id comes back as null rather than as a number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AppBackupInfoEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so offset+k holds
        // property k; arguments go in ordinal order, which the entity's constructor must accept in
        // that same order. Example: with offset 0, column 2 (PKG_NAME) becomes the third argument,
        // the title.
        return new AppBackupInfoEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getLong(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.getLong(offset + 14),
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
                cursor.getLong(offset + 17),
                cursor.getLong(offset + 18));
    }

    @Override
    public void readEntity(Cursor cursor, AppBackupInfoEntity entity, int offset) {
        // Overwrites every field of the given entity, id included, using the same offsets as the
        // constructor path, instead of creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read directly because PAGES is NOT NULL; the other primitive columns below follow the
        // same rule.
        entity.setPages(cursor.getInt(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSize(cursor.getLong(offset + 7));
        entity.setSummary(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLabel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCategory(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOwner(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRevision(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdatedAt(cursor.getLong(offset + 14));
        entity.setFormat(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLanguage(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreatedAt(cursor.getLong(offset + 17));
        entity.setTtl(cursor.getLong(offset + 18));
    }

    /**
     * rowId is the id SQLite gave the new row; storing it on the entity makes hasKey true
     * afterwards, so the same object can later be matched to its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(AppBackupInfoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppBackupInfoEntity entity) {
        // A null entity yields a null key instead of an exception.
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(AppBackupInfoEntity entity) {
        // An entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares these entities updateable, so AbstractDao may issue updates for
        // rows that already exist.
        return true;
    }
}
