/*
 * Works in three passes. First it copies each existing table into a _TEMP table. Then it drops and
 * recreates every table through DaoMaster. Last, it refills each copied table from its temp table
 * and drops the temp. A table absent before the migration is never copied, so it starts empty.
 */
package app.settings;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velsanor.stone.db.dao.DaoMaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves the rows of the given DAOs' tables into the tables of the new schema: every table is
 * dropped and created again, and the columns that both schemas have keep their values; a new
 * NOT NULL column starts at 0.
 */
public class MigrationHelper {

    public static void migrate(SQLiteDatabase database, Class<?>[] daoClasses) {
        SqlDatabase db = new AndroidSqlDatabase(database);
        List<DaoConfig> kept = new ArrayList<>();
        for (Class<?> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            // Clears a temp table left by a run that stopped part way, so the CREATE below won't
            // fail on an existing name.
            db.execSql("DROP TABLE IF EXISTS \"" + config.tablename + "_TEMP\"");
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{config.tablename})) {
                if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                    db.execSql("CREATE TEMP TABLE \"" + config.tablename + "_TEMP\" AS SELECT * FROM \"" + config.tablename + "\"");
                    kept.add(config);
                }
            }
        }
        // Tables are dropped only after every copy exists.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        for (DaoConfig config : kept) {
            List<String> oldColumns;
            // LIMIT 0 reads no rows; the cursor serves only to list the old table's column names.
            try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + config.tablename + "_TEMP\" LIMIT 0", null)) {
                oldColumns = Arrays.asList(cursor.getColumnNames());
            }
            StringBuilder columns = new StringBuilder();
            StringBuilder values = new StringBuilder();
            // A column the new schema no longer has is never selected, so its data is dropped.
            for (QueryProperty property : config.properties) {
                String column = '"' + property.columnName + '"';
                columns.append(columns.length() > 0 ? "," : "").append(column);
                // For example, a new int property gets 0 and a new String property gets NULL,
                // while an existing column copies itself by name.
                values.append(values.length() > 0 ? "," : "")
                        .append(oldColumns.contains(property.columnName) ? column : property.type.isPrimitive() ? "0" : "NULL");
            }
            db.execSql("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + values + " FROM \"" + config.tablename + "_TEMP\"");
            // Each temp table is removed right after its rows are copied back.
            db.execSql("DROP TABLE \"" + config.tablename + "_TEMP\"");
        }
    }
}
