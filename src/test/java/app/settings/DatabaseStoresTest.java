/*
 * Robolectric tests of the stores over the app database that SysInfoStore opens, covering
 * favourites, mock history and app backups, plus a password-protected open through
 * DaoMaster.DevOpenHelper. The database is reached through a singleton, so @Before empties the
 * three tables every test uses. Several tests call clearAllTables and then load the same row
 * again; the value read back must be the changed one, which shows the change was written to the
 * row.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;

import com.velsanor.stone.db.dao.AppDatabase;
import com.velsanor.stone.db.dao.DaoMaster;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stores over the app's database, as SysInfoStore opens it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseStoresTest {
    private AppDatabase db;

    @Before
    public void emptyTables() {
        // getAuxDao is reached through the singleton SysInfoStore, so each test gets the same
        // database and relies on the deletes below to start empty.
        db = SysInfoStore.getInstance().getAuxDao();
        db.favoritePositionDao().deleteAll();
        db.mockHistoryDao().deleteAll();
        db.appBackupInfoDao().deleteAll();
    }

    @Test
    public void aPasswordOpenCreatesTheSchemaThroughTheHelpersHooks() {
        // Opening cipher.db with a password must leave the collection_route table in
        // sqlite_master, so the schema is created on that path too.
        SqlDatabase cipher = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "cipher.db").openWritable("secret");
        try (Cursor tables = cipher.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[] {"collection_route"})) {
            assertEquals(1, tables.getCount());
        }
    }

    @Test
    public void favouritePositionsAreListedRenamedAndDeleted() {
        assertTrue(FavoritePositionRepository.insertFavorite("Home", "Main St", "39.9", "116.4", 3, 200L));
        // Work is inserted second with 100 and Home first with 200, yet Work is listed first.
        FavoritePositionRepository.insertFavorite("Work", "Side St", "31.2", "121.5", 2, 100L);
        List<FavoritePositionEntity> list = FavoritePositionRepository.loadFavoritePositions();
        assertEquals("Work", list.get(0).getName());
        FavoritePositionEntity home = list.get(1);
        assertEquals("Main St 39.9 116.4 3", home.getAddress() + " " + home.getLat() + " " + home.getLng() + " " + home.getCs());
        // existsFavorite must match both coordinates. 39.9 with Work's longitude 121.5 pairs
        // values from two different rows and finds nothing.
        assertTrue(FavoritePositionRepository.existsFavorite("39.9", "116.4"));
        assertFalse(FavoritePositionRepository.existsFavorite("39.9", "121.5"));

        assertTrue(FavoritePositionRepository.renameFavorite(home.getId(), "Flat"));
        // No row has id -1, so the rename reports false.
        assertFalse(FavoritePositionRepository.renameFavorite(-1L, "Nowhere"));
        db.clearAllTables();
        assertEquals("Flat", db.favoritePositionDao().load(home.getId()).getName());

        assertTrue(FavoritePositionRepository.deleteFavorites(Arrays.asList(home.getId())));
        assertEquals(1, FavoritePositionRepository.loadFavoritePositions().size());
    }

    @Test
    public void favouritesByCoordinatesNeedTheHiddenFormatter() {
        // Adding by StdLatLng fails in this environment with an IllegalStateException whose
        // message names ClassResolver's empty table.
        try {
            FavoritePositionRepository.addFavorite("Home", "Main St", new StdLatLng(39.9, 116.4, 3));
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("ClassResolver holds no table"));
        }
    }

    @Test
    public void mockHistoryIsFoundUpdatedListedAndDeleted() {
        assertTrue(HistoryRecordStore.addRecord("Park", "Central", "com.maps", "{}"));
        // upsertRecord succeeds for the pair just added, but returns false when the package name
        // is null.
        assertTrue(HistoryRecordStore.upsertRecord("Central", "com.maps"));
        assertFalse(HistoryRecordStore.upsertRecord("Central", null));
        assertTrue(HistoryRecordStore.hasRecord("Park"));
        assertFalse(HistoryRecordStore.hasRecord("Lake"));
        // updateRecordValue finds a record by name and package; a pair with no match returns
        // false.
        assertTrue(HistoryRecordStore.updateRecordValue("Central", "com.maps", "{\"speed\":5}"));
        assertFalse(HistoryRecordStore.updateRecordValue("Nowhere", "com.maps", "{}"));

        // Only one record exists at this point, so get(0) is the one added above.
        Long id = HistoryRecordStore.listAll().get(0).getId();
        assertTrue(HistoryRecordStore.updateRecord(id, "Lake"));
        assertFalse(HistoryRecordStore.updateRecord(-1L, "Lake"));
        db.clearAllTables();
        MockHistoryEntity stored = HistoryRecordStore.loadRecord(id);
        // Both the renamed custom name and the updated value must come back from the stored row.
        assertEquals("Lake {\"speed\":5}", stored.getCustomName() + " " + stored.getDyData());

        HistoryRecordStore.insertRecord("Old", "com.maps", "Older", "Old place", 5L, 5L);
        List<MockHistoryEntity> all = HistoryRecordStore.listAll();
        // The record inserted with 5L, 5L is listed ahead of the earlier one, and its fourth
        // argument is read back as the custom name.
        assertEquals("Old place", all.get(0).getCustomName());
        assertTrue(HistoryRecordStore.deleteRecord(id));
        assertTrue(HistoryRecordStore.deleteRecords(Arrays.asList(all.get(0).getId())));
        assertTrue(HistoryRecordStore.listAll().isEmpty());
    }

    /**
     * Two records share the pair ("Central", "com.maps"), and updating the value by that pair must
     * throw DaoSqlException.
     */
    @Test(expected = DaoSqlException.class)
    public void updatingAValueThatTwoRecordsShareFails() {
        HistoryRecordStore.addRecord("Park", "Central", "com.maps", "{}");
        HistoryRecordStore.addRecord("Park 2", "Central", "com.maps", "{}");
        HistoryRecordStore.updateRecordValue("Central", "com.maps", "{}");
    }

    @Test
    public void backupsAreQueriedNewestFirstRenamedAndDeleted() {
        // Three com.maps backups across two devices, plus one for com.chat, which the package
        // query must leave out.
        BackupInfoStore.save(backup("com.maps", "phone", 100L));
        BackupInfoStore.save(backup("com.maps", "phone", 300L));
        BackupInfoStore.save(backup("com.maps", "tablet", 200L));
        assertTrue(BackupInfoStore.save(backup("com.chat", "phone", 400L)));
        assertEquals(4, BackupInfoStore.loadAll().size());
        List<AppBackupInfoEntity> maps = BackupInfoStore.queryAllByPkgName("com.maps");
        // Package results come newest first by createdAt: 300, 200, 100.
        assertEquals(Arrays.asList(300L, 200L, 100L), maps.stream().map(AppBackupInfoEntity::getCreatedAt).collect(Collectors.toList()));
        // Of the two com.maps phone backups, the one with createdAt 300 is returned; a device with
        // no backup gives null.
        AppBackupInfoEntity latest = BackupInfoStore.findByPkgNameAndDevice("com.maps", "phone");
        assertEquals(300L, latest.getCreatedAt());
        assertNull(BackupInfoStore.findByPkgNameAndDevice("com.maps", "watch"));

        // updateNameById returns the updated entity, or null when no row has that id.
        assertEquals("Before trip", BackupInfoStore.updateNameById(latest.getId(), "Before trip").getName());
        assertNull(BackupInfoStore.updateNameById(-1L, "Nothing"));
        db.clearAllTables();
        assertEquals("Before trip", BackupInfoStore.loadById(latest.getId()).getName());
        assertTrue(BackupInfoStore.deleteById(latest.getId()));
        assertEquals(3, BackupInfoStore.loadAll().size());
    }

    /**
     * The package name goes into title and the device id into author; the package and device
     * queries match on these fields.
     */
    private static AppBackupInfoEntity backup(String pkgName, String deviceId, long createdAt) {
        AppBackupInfoEntity record = new AppBackupInfoEntity();
        record.setTitle(pkgName);
        record.setAuthor(deviceId);
        record.setCreatedAt(createdAt);
        return record;
    }
}
