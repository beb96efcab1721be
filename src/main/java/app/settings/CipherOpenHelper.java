/*
 * Exposes one database, fixed by name and version, through the SqlDatabase interface in two modes:
 * plain Android SQLite via getWritableDb and getReadableDb, and SQLCipher via the open methods
 * that take a password or key. In both modes the create, upgrade and open callbacks go to the same
 * onCreateTables, onUpgradeTables and onOpenDb hooks, so subclasses write schema code once against
 * SqlDatabase. The SQLCipher helper is built lazily on first use, so setLoadCipherLibs only takes
 * effect if called before the first open method.
 */
package app.settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class CipherOpenHelper extends SQLiteOpenHelper
{ 
	private final Context context;
	private final String name;
	private final int version;
	private CipherHelper cipherHelper;
	/**
	 * Defaults to true; when true the SQLCipher native libraries are loaded as the cipher helper
	 * is built.
	 */
	private boolean loadCipherLibs = true;

	public CipherOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
		this.context = context;
		this.name = name;
		this.version = version;
	}
	
	public CipherOpenHelper(Context context, String name, int version)
	{
		this(context, name, null, version);
	}
	
	public void setLoadCipherLibs(boolean loadCipherLibs)
	{
		this.loadCipherLibs = loadCipherLibs;
	}
	
	public SqlDatabase getWritableDb()
	{
		return wrapDatabase(getWritableDatabase());
	}
	
	public SqlDatabase getReadableDb()
	{
		return wrapDatabase(getReadableDatabase());
	}
	
	/**
	 * Plain mode wraps with AndroidSqlDatabase; overriding this changes what the hooks receive
	 * from onCreate, onUpgrade and onOpen as well as what getWritableDb and getReadableDb return.
	 */
	protected SqlDatabase wrapDatabase(SQLiteDatabase db)
	{
		return new AndroidSqlDatabase(db);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		onCreateTables(wrapDatabase(db));
	}
	
	/**
	 * Default does nothing. The cipher helper's onCreate also calls this.
	 */
	public void onCreateTables(SqlDatabase db)
	{
		//Override
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		onUpgradeTables(wrapDatabase(db), oldVersion, newVersion);
	}
	
	public void onUpgradeTables(SqlDatabase db, int oldVersion, int newVersion)
	{
		//Override
	}
	
	@Override
	public void onOpen(SQLiteDatabase db)
	{
		onOpenDb(wrapDatabase(db));
	}
	
	public void onOpenDb(SqlDatabase db)
	{
		//Override
	}
	
	//===============================================
	// SQLCipher
	private CipherHelper getCipherHelper()
	{
		// Built once and then reused, capturing context, name, version and the loadCipherLibs
		// value at that moment.
		if(cipherHelper == null)
			cipherHelper = new CipherHelper(context, name, version, loadCipherLibs);
		
		return cipherHelper;
	}
	
	public SqlDatabase openWritable(String password)
	{
		CipherHelper cipherHelper = getCipherHelper();
		// The cipher helper's own wrapDatabase is used, so the result is a CipherSqlDatabase.
		return cipherHelper.wrapDatabase(cipherHelper.getWritableDatabase(password));
	}
	
	public SqlDatabase openWritableWithKey(char[] key)
	{
		CipherHelper cipherHelper = getCipherHelper();
		return cipherHelper.wrapDatabase(cipherHelper.getWritableDatabase(key));
	}
	
	public SqlDatabase openReadable(String password)
	{
		CipherHelper cipherHelper = getCipherHelper();
		return cipherHelper.wrapDatabase(cipherHelper.getReadableDatabase(password));
	}
	
	public SqlDatabase openReadableWithKey(char[] key)
	{
		CipherHelper cipherHelper = getCipherHelper();
		return cipherHelper.wrapDatabase(cipherHelper.getReadableDatabase(key));
	}
	//===============================================
	
	private class CipherHelper extends net.sqlcipher.database.SQLiteOpenHelper
	{
		public CipherHelper(Context context, String name, int version, boolean loadCipherLibs)
		{
			super(context, name, null, version);
			
			// The libraries are loaded before any database is opened through this helper.
			if(loadCipherLibs)
				net.sqlcipher.database.SQLiteDatabase.loadLibs(context);
		}
		
		public void onCreate(net.sqlcipher.database.SQLiteDatabase db)
		{
			onCreateTables(wrapDatabase(db));
		}
		
		public void onUpgrade(net.sqlcipher.database.SQLiteDatabase db, int oldVersion, int newVersion)
		{
			onUpgradeTables(wrapDatabase(db), oldVersion, newVersion);
		}
		
		public void onOpen(net.sqlcipher.database.SQLiteDatabase db)
		{
			onOpenDb(wrapDatabase(db));
		}
		
		/**
		 * Inside CipherHelper this overload takes SQLCipher databases, so its onCreate, onUpgrade
		 * and onOpen wrap with CipherSqlDatabase, not AndroidSqlDatabase.
		 */
		protected SqlDatabase wrapDatabase(net.sqlcipher.database.SQLiteDatabase db)
		{
			return new CipherSqlDatabase(db);
		}
	}
}
