/*
 * Exercises the DAOs that an AppDatabase session hands out, and the two ways a database left at
 * schema 43 is upgraded. The first test stores, changes and reloads a row of each entity, then
 * deletes it. The upgrade tests build an old file by hand with oldDatabase and open it either
 * through DatabaseHelper, which keeps the row and fills the new column, or through
 * DaoMaster.newDevSession, which drops and recreates the tables. Each test uses its own file name,
 * so no test sees another's rows.
 */
package com.velsanor.stone.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.settings.AppRouteInfoEntity;
import app.settings.DatabaseHelper;
import app.settings.FavoriteRouteEntity;
import app.settings.FavoriteWifiEntity;
import app.settings.HideAppEntity;
import app.settings.SearchHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DAOs of the app's session, and the two ways its database is upgraded. */
@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void daosSaveLoadUpdateAndDeleteTheirRows() {
        AppDatabase session = DaoMaster.newDevSession(context, "daos.db");

        SearchHistoryEntity place = new SearchHistoryEntity(null, "Main St", "Beijing", "39.9", "116.4", 3);
        // The save with a null id sets the id on the object; the later load by getId() depends on
        // it, and the second save updates that row rather than adding one.
        session.searchHistoryDao().save(place);
        place.setCity("Shanghai");
        session.searchHistoryDao().save(place);
        FavoriteRouteEntity route = new FavoriteRouteEntity(null, "Commute", "Home", "39.9", "116.4", "Work", "39.8", "116.3", 1L, 2L, "/routes/1");
        session.favoriteRouteDao().save(route);
        route.setName("Evening commute");
        session.favoriteRouteDao().save(route);
        FavoriteWifiEntity wifi = new FavoriteWifiEntity("00:11:22:33:44:55", "Cafe", "Corner", "[WPA2]", -40, 2412, 1L, 1L);
        // Favourite Wi-Fi rows are keyed by BSSID and go through insert and update instead of
        // save.
        session.favoriteWifiDao().insert(wifi);
        wifi.setNickName("Corner cafe");
        session.favoriteWifiDao().update(wifi);
        HideAppEntity hidden = new HideAppEntity("com.maps", 1, "com.chat", true, null, 1L, 1L);
        session.hideAppDao().insert(hidden);
        hidden.setTargetPkgNames("com.chat,com.mail");
        session.hideAppDao().update(hidden);
        AppRouteInfoEntity settings = new AppRouteInfoEntity(null, "com.maps", 1, 60, 5, 0, 1, 1, 2, 0, "Home", "Work", 1,
                "/routes/1", null, null, true, false, true, 10, false, 1L, 2L);
        session.appRouteInfoDao().save(settings);
        settings.setRouteSpeed(80);
        session.appRouteInfoDao().save(settings);

        session.clearAllTables();
        assertEquals("Shanghai", session.searchHistoryDao().load(place.getId()).getCity());
        assertEquals("Evening commute", session.favoriteRouteDao().load(route.getId()).getName());
        FavoriteWifiEntity storedWifi = (FavoriteWifiEntity) session.favoriteWifiDao().load(wifi.getBssid());
        // The nickname from the update is read back together with the level and frequency from the
        // constructor.
        assertEquals("Corner cafe -40 2412", storedWifi.getNickName() + " " + storedWifi.getLevel() + " " + storedWifi.getFrequency());
        HideAppEntity storedHidden = (HideAppEntity) session.hideAppDao().load("com.maps");
        assertEquals("com.chat,com.mail", storedHidden.getTargetPkgNames());
        // isHideSys is read back as the true passed to the constructor.
        assertTrue(storedHidden.getIsHideSys());
        AppRouteInfoEntity storedSettings = session.appRouteInfoDao().load(settings.getSessionId());
        // The speed comes from the second save; the three flags read back as they were built.
        assertEquals("80 true false true", storedSettings.getRouteSpeed() + " " + storedSettings.isUseRingtone() + " "
                + storedSettings.isMockWifiLoc() + " " + storedSettings.isMockBsLoc());

        // Each entity is deleted by object, except hidden apps, which are deleted by their package
        // key; afterwards each load gives null.
        session.searchHistoryDao().delete(place);
        session.favoriteRouteDao().delete(route);
        session.favoriteWifiDao().delete(wifi);
        session.hideAppDao().deleteByKey("com.maps");
        session.appRouteInfoDao().delete(settings);
        assertNull(session.searchHistoryDao().load(place.getId()));
        assertNull(session.favoriteRouteDao().load(route.getId()));
        assertNull(session.favoriteWifiDao().load(wifi.getBssid()));
        assertNull(session.hideAppDao().load("com.maps"));
        assertNull(session.appRouteInfoDao().load(settings.getSessionId()));
    }

    @Test
    public void upgradeThroughDatabaseHelperKeepsTheRows() {
        oldDatabase("kept.db");
        AppDatabase session = new DaoMaster(new DatabaseHelper(context, "kept.db", null).getWritableDb()).createSession();
        SearchHistoryEntity place = session.searchHistoryDao().loadAll().get(0);
        // DatabaseHelper keeps the old row and gives it 0 for the new cs column.
        assertEquals("Beijing 0", place.getCity() + " " + place.getCs());
        // The upgrade also creates the favourite position table, empty.
        assertTrue(session.favoritePositionDao().loadAll().isEmpty());
    }

    @Test
    public void upgradeThroughDevOpenHelperDropsAndRecreatesTheTables() {
        oldDatabase("dropped.db");
        AppDatabase session = DaoMaster.newDevSession(context, "dropped.db");
        // The dev helper drops the old table, so the old row is gone, but the recreated table
        // stores cs.
        assertTrue(session.searchHistoryDao().loadAll().isEmpty());
        session.searchHistoryDao().insert(new SearchHistoryEntity(null, "Main St", "Beijing", "39.9", "116.4", 3));
        assertEquals(3, session.searchHistoryDao().loadAll().get(0).getCs());
    }

    /** A database of schema 43 whose search history has no CS column yet, with one row. */
    private void oldDatabase(String name) {
        // mkdirs creates the databases folder, since openOrCreateDatabase with a File does not.
        context.getDatabasePath(name).getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        // The old table is built without the cs column.
        old.execSQL("CREATE TABLE \"search_history\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ADDRESS\" TEXT,\"CITY\" TEXT,\"LATITUDE\" TEXT,\"LONGITUDE\" TEXT)");
        old.execSQL("INSERT INTO search_history (ADDRESS, CITY) VALUES (?, ?)", new Object[]{"Main St", "Beijing"});
        // setVersion writes the file's user_version; opening it later with either helper reads 43
        // and runs an upgrade from it.
        old.setVersion(43);
        // Closing lets the helpers in the tests open the file afresh.
        old.close();
    }
}
