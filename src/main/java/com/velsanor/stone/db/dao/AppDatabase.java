/*
 * Builds a database session that attaches ten entity DAOs to one SqlDatabase. The constructor
 * reads a config for each DAO class from the supplied map and calls copy() on it. It sets up each
 * copy's identity scope with the given scope type, wraps the copy in a DAO that refers back to
 * this session, and registers that DAO under its entity class. The config copies stay in fields so
 * clearAllTables can reach every scope later. The getters hand out the DAO instances created
 * during construction.
 */
package com.velsanor.stone.db.dao;

import app.settings.AppBackupInfoEntity;
import app.settings.AppMockInfoEntity;
import app.settings.AppRouteInfoEntity;
import app.settings.DaoConfig;
import app.settings.DaoSession;
import app.settings.FavoritePositionEntity;
import app.settings.FavoriteRouteEntity;
import app.settings.FavoriteWifiEntity;
import app.settings.HideAppEntity;
import app.settings.IdentityScopeType;
import app.settings.MockHistoryEntity;
import app.settings.SearchHistoryEntity;
import app.settings.SpecAppInfoEntity;
import app.settings.SqlDatabase;

import java.util.Map;

/**
 * Session holding one DAO per entity table, each built on its own copy of the shared config.
 */
public class AppDatabase extends DaoSession {

    /**
     * Each DAO field is paired with the config field it was built from. The config is kept only so
     * clearAllTables can call clearScope on it.
     */
    private final FavoritePositionEntityDao favoritePositionDao;
    private final DaoConfig favoritePositionProvider;
    private final AppBackupInfoEntityDao appBackupInfoDao;
    private final DaoConfig appBackupInfoProvider;
    private final FavoriteRouteEntityDao favoriteRouteDao;
    private final DaoConfig favoriteRouteProvider;
    private final SearchHistoryEntityDao searchHistoryDao;
    private final DaoConfig searchHistoryProvider;
    private final AppRouteInfoEntityDao appRouteInfoDao;
    private final DaoConfig appRouteInfoProvider;
    private final FavoriteWifiEntityDao favoriteWifiDao;
    private final DaoConfig favoriteWifiProvider;
    private final MockHistoryEntityDao mockHistoryDao;
    private final DaoConfig mockHistoryProvider;
    private final HideAppEntityDao hideAppDao;
    private final DaoConfig hideAppProvider;
    private final AppMockInfoEntityDao appMockInfoDao;
    private final DaoConfig appMockInfoProvider;
    private final SpecAppInfoEntityDao specAppInfoDao;
    private final DaoConfig specAppInfoProvider;

    /**
     * The map is raw and keyed by DAO class, and it must hold a DaoConfig for all ten DAO classes.
     * A missing key returns null, so copy() throws NullPointerException; a value of another type
     * fails the cast with ClassCastException. In either case no session is produced.
     */
    public AppDatabase(SqlDatabase sqlDatabase, IdentityScopeType logScope, Map map) {
        super(sqlDatabase);

        // initScope runs on the value returned by copy() rather than on the map's entry. The same
        // logScope is applied to every copy, so all ten DAOs share one scope type.
        favoritePositionProvider = ((DaoConfig) map.get(FavoritePositionEntityDao.class)).copy();
        favoritePositionProvider.initScope(logScope);

        appBackupInfoProvider = ((DaoConfig) map.get(AppBackupInfoEntityDao.class)).copy();
        appBackupInfoProvider.initScope(logScope);

        favoriteRouteProvider = ((DaoConfig) map.get(FavoriteRouteEntityDao.class)).copy();
        favoriteRouteProvider.initScope(logScope);

        searchHistoryProvider = ((DaoConfig) map.get(SearchHistoryEntityDao.class)).copy();
        searchHistoryProvider.initScope(logScope);

        appRouteInfoProvider = ((DaoConfig) map.get(AppRouteInfoEntityDao.class)).copy();
        appRouteInfoProvider.initScope(logScope);

        favoriteWifiProvider = ((DaoConfig) map.get(FavoriteWifiEntityDao.class)).copy();
        favoriteWifiProvider.initScope(logScope);

        mockHistoryProvider = ((DaoConfig) map.get(MockHistoryEntityDao.class)).copy();
        mockHistoryProvider.initScope(logScope);

        hideAppProvider = ((DaoConfig) map.get(HideAppEntityDao.class)).copy();
        hideAppProvider.initScope(logScope);

        appMockInfoProvider = ((DaoConfig) map.get(AppMockInfoEntityDao.class)).copy();
        appMockInfoProvider.initScope(logScope);

        specAppInfoProvider = ((DaoConfig) map.get(SpecAppInfoEntityDao.class)).copy();
        specAppInfoProvider.initScope(logScope);

        // DAOs are created only after all ten configs have their scope set up, so each DAO
        // receives a prepared config along with this session as its owner.
        favoritePositionDao = new FavoritePositionEntityDao(favoritePositionProvider, this);
        appBackupInfoDao = new AppBackupInfoEntityDao(appBackupInfoProvider, this);
        favoriteRouteDao = new FavoriteRouteEntityDao(favoriteRouteProvider, this);
        searchHistoryDao = new SearchHistoryEntityDao(searchHistoryProvider, this);
        appRouteInfoDao = new AppRouteInfoEntityDao(appRouteInfoProvider, this);
        favoriteWifiDao = new FavoriteWifiEntityDao(favoriteWifiProvider, this);
        mockHistoryDao = new MockHistoryEntityDao(mockHistoryProvider, this);
        hideAppDao = new HideAppEntityDao(hideAppProvider, this);
        appMockInfoDao = new AppMockInfoEntityDao(appMockInfoProvider, this);
        specAppInfoDao = new SpecAppInfoEntityDao(specAppInfoProvider, this);

        // Registration is keyed by entity class, while the map lookup above was keyed by DAO
        // class. For example, FavoritePositionEntityDao's config comes from
        // map.get(FavoritePositionEntityDao.class), but the DAO is registered under
        // FavoritePositionEntity.class.
        registerDao(FavoritePositionEntity.class, favoritePositionDao);
        registerDao(AppBackupInfoEntity.class, appBackupInfoDao);
        registerDao(FavoriteRouteEntity.class, favoriteRouteDao);
        registerDao(SearchHistoryEntity.class, searchHistoryDao);
        registerDao(AppRouteInfoEntity.class, appRouteInfoDao);
        registerDao(FavoriteWifiEntity.class, favoriteWifiDao);
        registerDao(MockHistoryEntity.class, mockHistoryDao);
        registerDao(HideAppEntity.class, hideAppDao);
        registerDao(AppMockInfoEntity.class, appMockInfoDao);
        registerDao(SpecAppInfoEntity.class, specAppInfoDao);
    }

    /**
     * Calls clearScope on each of the ten config copies, in field order, and does not touch the
     * DAOs themselves. All config fields are assigned once the constructor finishes, so no null
     * check is needed here.
     */
    public void clearAllTables() {
        favoritePositionProvider.clearScope();
        appBackupInfoProvider.clearScope();
        favoriteRouteProvider.clearScope();
        searchHistoryProvider.clearScope();
        appRouteInfoProvider.clearScope();
        favoriteWifiProvider.clearScope();
        mockHistoryProvider.clearScope();
        hideAppProvider.clearScope();
        appMockInfoProvider.clearScope();
        specAppInfoProvider.clearScope();
    }

    /**
     * Returns the instance built in the constructor; because the field is final, every call yields
     * the same object.
     */
    public FavoritePositionEntityDao favoritePositionDao() {
        return favoritePositionDao;
    }

    public AppBackupInfoEntityDao appBackupInfoDao() {
        return appBackupInfoDao;
    }

    public FavoriteRouteEntityDao favoriteRouteDao() {
        return favoriteRouteDao;
    }

    public SearchHistoryEntityDao searchHistoryDao() {
        return searchHistoryDao;
    }

    public AppRouteInfoEntityDao appRouteInfoDao() {
        return appRouteInfoDao;
    }

    public FavoriteWifiEntityDao favoriteWifiDao() {
        return favoriteWifiDao;
    }

    public MockHistoryEntityDao mockHistoryDao() {
        return mockHistoryDao;
    }

    public HideAppEntityDao hideAppDao() {
        return hideAppDao;
    }

    public AppMockInfoEntityDao appMockInfoDao() {
        return appMockInfoDao;
    }

    /**
     * Like the other getters, this returns the DAO that was registered for SpecAppInfoEntity
     * during construction.
     */
    public SpecAppInfoEntityDao specAppInfoDao() {
        return specAppInfoDao;
    }
}
