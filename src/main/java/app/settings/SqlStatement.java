/*
 * Compiled statement returned by SqlDatabase.compileStatement: bind parameters by index, then
 * execute, insert, or query a single long value.
 */
package app.settings;

public interface SqlStatement
{
	void close();
	void clearBindings();
	void bindNull(int index);
	void bindBlob(int index, byte[] value);
	void bindDouble(int index, double value);
	void bindLong(int index, long value);
	void bindString(int index, String value);
	void execute();
	long executeInsert();
	long simpleQueryForLong();
	Object getStatement();
}
