/*
 * Forwards every SqlDatabase call to the wrapped platform SQLiteDatabase, so code written against
 * SqlDatabase runs on Android unchanged. Only compileStatement adds a step: it wraps the compiled
 * statement in an AndroidSqlStatement. getRawDatabase hands back the wrapped instance itself for
 * callers that need the platform type.
 */
package app.settings;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A SqlDatabase over android's SQLiteDatabase.
 */
public class AndroidSqlDatabase implements SqlDatabase {
    private final SQLiteDatabase delegate;

    public AndroidSqlDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    /**
     * Must be called before endTransaction; the platform rolls back a transaction ended without
     * it.
     */
    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public Object getRawDatabase() {
        return delegate;
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public void execSql(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public void execSqlWithArgs(String sql, Object[] bindArgs) {
        // The values in bindArgs fill the ? placeholders of sql in order.
        delegate.execSQL(sql, bindArgs);
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        return new AndroidSqlStatement(delegate.compileStatement(sql));
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return delegate.rawQuery(sql, selectionArgs);
    }
}
