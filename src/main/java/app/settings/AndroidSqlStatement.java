/*
 * Forwards every SqlStatement call to the wrapped platform SQLiteStatement, giving DAOs one
 * statement type whatever database backs them; getStatement exposes the wrapped instance. Bind
 * indexes start at 1, as on the platform.
 */
package app.settings;

import android.database.sqlite.SQLiteStatement;

/**
 * A SqlStatement over android's SQLiteStatement.
 */
public class AndroidSqlStatement implements SqlStatement {
    private final SQLiteStatement delegate;

    public AndroidSqlStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void clearBindings() {
        // Unbinds every placeholder, so the compiled statement can be bound again for a new row.
        delegate.clearBindings();
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public long executeInsert() {
        // Returns the row id of the inserted row, or -1 when nothing was inserted.
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        // Returns the first column of the first result row; the platform throws when the query
        // yields no row.
        return delegate.simpleQueryForLong();
    }

    @Override
    public Object getStatement() {
        return delegate;
    }
}
