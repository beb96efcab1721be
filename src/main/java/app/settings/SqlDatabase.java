/*
 * Common database operations, implemented by the AndroidSqlDatabase and CipherSqlDatabase
 * wrappers, so schema and query code runs unchanged against plain SQLite or SQLCipher.
 */
package app.settings;

import android.database.Cursor;

public interface SqlDatabase
{
	void beginTransaction();
	void endTransaction();
	void setTransactionSuccessful();
	void close();
	Object getRawDatabase();
	boolean isOpen();
	boolean inTransaction();
	void execSql(String sql);
	void execSqlWithArgs(String sql, Object[] bindArgs);
	SqlStatement compileStatement(String sql);
	Cursor rawQuery(String sql, String[] selectionArgs);
}
