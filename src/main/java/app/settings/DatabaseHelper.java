/*
 * Hooks schema upgrades of the greenDAO database into MigrationHelper, passing the same fixed list
 * of ten entity DAO classes on every upgrade.
 */
package app.settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velsanor.stone.db.dao.AppBackupInfoEntityDao;
import com.velsanor.stone.db.dao.AppMockInfoEntityDao;
import com.velsanor.stone.db.dao.AppRouteInfoEntityDao;
import com.velsanor.stone.db.dao.DaoMaster;
import com.velsanor.stone.db.dao.FavoritePositionEntityDao;
import com.velsanor.stone.db.dao.FavoriteRouteEntityDao;
import com.velsanor.stone.db.dao.FavoriteWifiEntityDao;
import com.velsanor.stone.db.dao.HideAppEntityDao;
import com.velsanor.stone.db.dao.MockHistoryEntityDao;
import com.velsanor.stone.db.dao.SearchHistoryEntityDao;
import com.velsanor.stone.db.dao.SpecAppInfoEntityDao;

public class DatabaseHelper extends DaoMaster.OpenHelper {
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, name, cursorFactory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not consulted, so every version jump takes this one
        // migration call; a new entity DAO reaches the migration only if it is added to this
        // array.
        MigrationHelper.migrate(database, new Class[]{FavoritePositionEntityDao.class, FavoriteRouteEntityDao.class, AppRouteInfoEntityDao.class, SearchHistoryEntityDao.class, SpecAppInfoEntityDao.class, MockHistoryEntityDao.class, AppMockInfoEntityDao.class, HideAppEntityDao.class, FavoriteWifiEntityDao.class, AppBackupInfoEntityDao.class});
    }
}
