/*
 * Defines the database schema at version 44 and hands out sessions over it. The constructors
 * register ten entity DAO classes with the base master. createSession builds an AppDatabase from
 * the shared db, an identity scope and daoConfigMap, and both newSession overloads return that
 * session. The static createAllTables and dropAllTables run each DAO's own create or drop
 * statement in the same fixed order. OpenHelper creates every table when a database is first
 * built, and DevOpenHelper handles a version change by dropping and recreating all tables.
 */
package com.velsanor.stone.db.dao;

import daocore.AbstractDaoMaster;
import app.settings.AndroidSqlDatabase;
import app.settings.CipherOpenHelper;
import app.settings.DaoSession;
import app.settings.IdentityScopeType;
import app.settings.SqlDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DaoMaster extends AbstractDaoMaster {
	/**
	 * Both OpenHelper constructors pass this value to the helper as the database version, and the
	 * master's base constructor receives it too. DevOpenHelper's upgrade path compares against
	 * this value, so raising it on an installed database wipes every table.
	 */
	public static final int SCHEMA_VERSION = 44;
	// Flow counters; the branches guarded by their parity are never taken.
	private static int flowCounter = 0;
	private static int flowGuard = 1;
	/**
	 * Wraps the raw SQLiteDatabase in AndroidSqlDatabase so that the SqlDatabase constructor below
	 * does all the registration.
	 */
	public DaoMaster(SQLiteDatabase writableDatabase) {
		this(new AndroidSqlDatabase(writableDatabase));
	}
	/**
	 * Each DAO class is registered exactly once. A new entity needs a line here and matching lines
	 * in createAllTables and dropAllTables, or its table and its sessions will not line up.
	 */
	public DaoMaster(SqlDatabase sQLDb) {
		super(sQLDb, SCHEMA_VERSION);
		registerDaoClass(FavoritePositionEntityDao.class);
		registerDaoClass(AppBackupInfoEntityDao.class);
		registerDaoClass(FavoriteRouteEntityDao.class);
		registerDaoClass(SearchHistoryEntityDao.class);
		registerDaoClass(AppRouteInfoEntityDao.class);
		registerDaoClass(FavoriteWifiEntityDao.class);
		registerDaoClass(MockHistoryEntityDao.class);
		registerDaoClass(HideAppEntityDao.class);
		registerDaoClass(AppMockInfoEntityDao.class);
		registerDaoClass(SpecAppInfoEntityDao.class);
	}
	@Override
	public DaoSession newSession() {
		int startValue = flowGuard + 0x77;
		flowCounter = startValue % 128;
		AppDatabase session = createSession();
		int nextValue = flowGuard + 84 - 1;
		flowCounter = nextValue % 128;
		if (nextValue % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return session;
	}
	@Override
	public DaoSession newSession(IdentityScopeType entityDaoConfigScope) {
		int startValue = flowCounter + 42 - 1;
		flowGuard = startValue % 128;
		AppDatabase session = createSession(entityDaoConfigScope);
		if (startValue % 2 == 0) {
			((DaoMaster) null).superHashCode();
		}
		int nextValue = flowCounter + 23;
		flowGuard = nextValue % 128;
		if (nextValue % 2 == 0) {
			int quotient = 16 / 0;
		}
		return session;
	}
	/**
	 * Every session built here shares this master's db and daoConfigMap, so sessions from one
	 * master work on the same database.
	 */
	public AppDatabase createSession() {
		AppDatabase session = new AppDatabase(db, IdentityScopeType.Session, daoConfigMap);
		int nextValue = flowGuard + 67;
		flowCounter = nextValue % 128;
		if (nextValue % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return session;
	}
	/**
	 * Same as createSession(), except that the identity scope is supplied by the caller instead of
	 * fixed to Session.
	 */
	public AppDatabase createSession(IdentityScopeType entityDaoConfigScope) {
		AppDatabase session = new AppDatabase(db, entityDaoConfigScope, daoConfigMap);
		int nextValue = flowGuard + 0x63;
		flowCounter = nextValue % 128;
		if (nextValue % 2 != 0) {
			int quotient = 91 / 0;
		}
		return session;
	}
	public static class DevOpenHelper extends OpenHelper {
		private static int flowCounter = 0;
		private static int flowGuard = 1;

		public DevOpenHelper(Context pTargetContext, String pName) {
			super(pTargetContext, pName);
		}
		public DevOpenHelper(Context pTargetContext, String pName, SQLiteDatabase.CursorFactory pFactory) {
			super(pTargetContext, pName, pFactory);
		}
		
		@Override
		public void onUpgradeTables(SqlDatabase sQLDb, int oldVersion, int newVersion) {
			StringBuilder builder = new StringBuilder().append("Upgrading schema from version ");
			int startValue = flowGuard + 0x35;
			flowCounter = startValue % 128;
			StringBuilder message = builder.append(oldVersion).append(" to ").append(newVersion);
			if (startValue % 2 != 0) {
				int quotient = 57 / 0;
			}
			flowGuard = (flowCounter + 0x45) % 128;
			Log.i("greenDAO", message.append(" by dropping all tables").toString());
			flowCounter = (flowGuard + 90 - 1) % 128;
			dropAllTables(sQLDb, true);
			onCreateTables(sQLDb);
			int endValue = flowCounter + 0xb;
			flowGuard = endValue % 128;
			if (endValue % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}
	}
	/**
	 * Passes ifNotExists through unchanged to each DAO. onCreateTables calls this with false,
	 * which expects a database that has no tables yet.
	 */
	public static void createAllTables(SqlDatabase sQLDb, boolean ifNotExists) {
		int startValue = flowGuard + 41;
		flowCounter = startValue % 128;
		FavoritePositionEntityDao.createTable(sQLDb, ifNotExists);
		AppBackupInfoEntityDao.createTable(sQLDb, ifNotExists);
		if (startValue % 2 != 0) {
			((DaoMaster) null).superHashCode();
		}
		FavoriteRouteEntityDao.createTable(sQLDb, ifNotExists);
		SearchHistoryEntityDao.createTable(sQLDb, ifNotExists);
		AppRouteInfoEntityDao.createTable(sQLDb, ifNotExists);
		int adder = flowGuard;
		int newInt = adder + 120 - 1;
		flowCounter = newInt % 128;
		FavoriteWifiEntityDao.createTable(sQLDb, ifNotExists);
		MockHistoryEntityDao.createTable(sQLDb, ifNotExists);
		flowCounter = (flowGuard + 106 - 1)%128;
		HideAppEntityDao.createTable(sQLDb, ifNotExists);
		AppMockInfoEntityDao.createTable(sQLDb, ifNotExists);
		SpecAppInfoEntityDao.createTable(sQLDb, ifNotExists);
		flowCounter = (flowGuard + 10 - 1)%128;
	}
	/**
	 * Drops the same ten tables that createAllTables creates, in the same order. DevOpenHelper
	 * passes ifExists true so that partly built databases can be cleared.
	 */
	public static void dropAllTables(SqlDatabase sQLDb, boolean ifExists) {
		int mix = flowGuard;
		int capsule = mix + 45;
		flowCounter = capsule%128;
		if ((capsule%2 == 0 ? 'M' : 'R') == 'R') {
			FavoritePositionEntityDao.dropTable(sQLDb, ifExists);
			AppBackupInfoEntityDao.dropTable(sQLDb, ifExists);
			int quotient = 82 / 0;
		} else {
			FavoritePositionEntityDao.dropTable(sQLDb, ifExists);
			AppBackupInfoEntityDao.dropTable(sQLDb, ifExists);
		}
		int temp1 = flowGuard + 1;
		flowCounter = temp1 % 128;
		FavoriteRouteEntityDao.dropTable(sQLDb, ifExists);
		SearchHistoryEntityDao.dropTable(sQLDb, ifExists);
		AppRouteInfoEntityDao.dropTable(sQLDb, ifExists);
		if (temp1 % 2 != 0) {
			((DaoMaster) null).superHashCode();
		}
		int temp2 = flowGuard;
		int temp3 = (temp2 ^ 57) + ((temp2 & 57) << 1);
		flowCounter = temp3 % 128;
		if (temp3 % 2 != 0) {
			FavoriteWifiEntityDao.dropTable(sQLDb, ifExists);
			MockHistoryEntityDao.dropTable(sQLDb, ifExists);
			int quotient = 10 / 0;
		} else {
			FavoriteWifiEntityDao.dropTable(sQLDb, ifExists);
			MockHistoryEntityDao.dropTable(sQLDb, ifExists);
		}
		HideAppEntityDao.dropTable(sQLDb, ifExists);
		AppMockInfoEntityDao.dropTable(sQLDb, ifExists);
		SpecAppInfoEntityDao.dropTable(sQLDb, ifExists);
		int next = flowCounter + 54;
		
		flowGuard = (next - 1)%128;
	}
	/**
	 * Opens a writable database through DevOpenHelper, so any version change on this path drops
	 * all data. It returns a Session-scoped AppDatabase from a new DaoMaster.
	 */
	public static AppDatabase newDevSession(Context context, String name) {
		DaoMaster daoMaster = new DaoMaster(
			new DevOpenHelper(context, name).getWritableDb()
		);
		int newValue = flowCounter + 33;
		flowGuard = newValue % 128;
		AppDatabase session = daoMaster.createSession();
		if (newValue % 2 == 0) {
			((DaoMaster) null).superHashCode();
		}
		return session;
	}
	/**
	 * Supplies SCHEMA_VERSION to CipherOpenHelper and table creation for new databases. Subclasses
	 * decide what happens on an upgrade.
	 */
	public abstract static class OpenHelper extends CipherOpenHelper {
		private static int flowCounter = 0;
		private static int flowGuard = 1;
		public OpenHelper(Context pTargetContext, String pName) {
			super(pTargetContext, pName, SCHEMA_VERSION);
		}
		public OpenHelper(Context pTargetContext, String pName, SQLiteDatabase.CursorFactory pFactory) {
			super(pTargetContext, pName, pFactory, SCHEMA_VERSION);
		}
		
		@Override
		public void onCreateTables(SqlDatabase sQLDb) {
			int temp1 = flowGuard;
			int temp2 = (temp1 ^ 0x5d) + ((temp1 & 0x5d) << 1);
			flowCounter = temp2 % 128;
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			DaoMaster.createAllTables(sQLDb, false);
			int temp3 = flowCounter + 121;
			flowGuard = temp3 % 128;
			if (temp3 % 2 == 0) {
				((OpenHelper) null).superHashCode();
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
