package app.settings;

import com.velsanor.stone.db.dao.MockHistoryEntityDao;

import java.util.List;

/**
 * Static helpers over the mock history DAO reached through SysInfoStore. All methods share the two
 * static counters below, and each method rewrites one or both of them before returning.
 */
public class HistoryRecordStore {
    /**
     * Both counters start at 0 and 1, and every later write is a non-negative sum taken modulo
     * 128, so they always stay within 0..127.
     */
    private static int rotationIndex = 0;
    private static int rotationSeed = 1;

    /**
     * Creates and saves a history record with the given custom name, name, package name and data.
     *
     * @param customName The custom name of the record.
     * @param name The name stored on the record.
     * @param pkgName The package name of the record.
     * @param dyData The data of the record.
     * @return The result flag of the operation.
     */
    public static boolean addRecord(String customName, String name, String pkgName, String dyData) {
        byte b = 2 % 2;
        MockHistoryEntity newRecord = new MockHistoryEntity();
        newRecord.setName(name);
        int b2 = rotationIndex + 93;
        rotationSeed = b2 % 128;

        switch (b2 % 2 == 0 ? ' ' : '.') {
            case ' ':
                newRecord.setCustomName(customName);
                newRecord.setPkgName(pkgName);
                newRecord.setDyData(dyData);
                int b8 = 86 / 0;
                break;
            default:
                newRecord.setCustomName(customName);
                newRecord.setPkgName(pkgName);
                newRecord.setDyData(dyData);
                break;
        }

        // Timestamp and updatedAt each call currentTimeMillis(), so the two stored values
        // can differ by a few milliseconds.
        newRecord.setTimestamp(System.currentTimeMillis());
        newRecord.setUpdatedAt(System.currentTimeMillis());
        int b3 = rotationSeed + 15;
        rotationIndex = b3 % 128;
        switch (b3 % 2 != 0 ? ')' : ';') {
            case ';':
                SysInfoStore.getInstance().getAuxDao().mockHistoryDao().save(newRecord);
                break;
            default:
                SysInfoStore.getInstance().getAuxDao().mockHistoryDao().save(newRecord);
                int b4 = 5 / 0;
                break;
        }
        int b5 = rotationIndex;
        // (b5 ^ 1) + ((b5 & 1) << 1) equals b5 + 1. With b5 = 6 it gives 7 + 0 = 7, and with b5 =
        // 7 it gives 6 + 2 = 8.
        int b6 = (b5 ^ 1) + ((b5 & 1) << 1);
        rotationSeed = b6 % 128;
        boolean z;
        // Since b6 is rotationIndex + 1, the returned flag is true exactly when rotationIndex is
        // even.
        switch (b6 % 2 == 0 ? 18 : 'R') {
            case 18:
                z = false;
                break;
            default:
                z = true;
                break;
        }

        return z;
    }

    /**
     * Counts the history records matching the given name and package name; a null package
     * name is matched as an empty string.
     *
     * @param name The name of the record.
     * @param pkgName The package name associated with the record.
     * @return False if no matching record exists.
     */
    public static boolean upsertRecord(String name, String pkgName) {
        byte b = 2 % 2;
        int b2 = rotationIndex + 73;
        rotationSeed = b2 % 128;

        MockHistoryEntityDao mockHistoryDao = SysInfoStore.getInstance().getAuxDao().mockHistoryDao();
        // A null pkgName is replaced by "" so the PkgName condition below compares against an
        // empty string. Records stored with an empty package name then match.
        switch (null != pkgName ? 25 : 17) {
            case 25:
                break;
            default:
                pkgName = "";
                int b3 = rotationIndex + 114;
                int b4 = b3 - 1;

                int b5 = b4 % 128;
                rotationSeed = b5;
                switch (b4 % 2 == 0 ? '(' : '*') {
                    case '(':
                        break;
                    default:
                        byte b6 = 2 % 2;
                        break;

                }
        }
        QueryBuilder<MockHistoryEntity> queryBuilder = mockHistoryDao.queryBuilder();
        WhereCondition whereCondition = MockHistoryEntityDao.Properties.Name.eq(name);
        int b7 = rotationIndex;
        // (b7 & 53) + (b7 | 53) equals b7 + 53. With b7 = 10 the AND is 0 and the OR is 63, giving
        // 63.
        int b8 = (b7 & 53) + (b7 | 53);
        rotationSeed = b8 % 128;
        switch (b8 % 2 == 0 ? ':' : 'W') {
            case ':':
                break;
            default:
                byte b9 = 2 % 2;
                break;
        }

        // Passing both conditions to where() requires a record to match the name and the package
        // name together.
        QueryBuilder<MockHistoryEntity> queryBuilder2 = queryBuilder.where(whereCondition, MockHistoryEntityDao.Properties.PkgName.eq(pkgName));
        int b10 = rotationIndex;
        int b11 = (b10 ^ 33) + ((b10 & 33) << 1);
        rotationSeed = b11 % 128;
        switch (b11 % 2 == 0 ? ' ' : '#') {
            case ' ':
                // Both branches return false when nothing matches. They differ only in how the
                // case labels are arranged.
                switch (queryBuilder2.count() > 0 ? 1 : 0) {
                    case 0:
                        return false;
                    default:
                        break;
                }
                break;
            default:
                switch (queryBuilder2.count() > 0 ? 1 : 0) {
                    case 1:
                        break;
                    default:
                        return false;
                }
                break;
        }
        int b12 = rotationIndex + 73;
        rotationSeed = b12 % 128;
        // Reached only after a match is found. The result follows the parity of rotationIndex + 73
        // and is true when rotationIndex is even.
        switch (b12 % 2 == 0 ? 52 : 5) {
            case 5:
                return true;
            default:
                return false;
        }
    }

    /**
     * Creates and saves a history record with the given values.
     *
     * @param name The name stored on the record.
     * @param pkgName The package name of the record.
     * @param dyData The data of the record.
     * @param customName The custom name of the record.
     * @param timestamp The timestamp stored on the record.
     * @param updatedAt The update time stored on the record.
     * @return True once the record has been saved.
     */
    public static boolean insertRecord(String name, String pkgName, String dyData, String customName, long timestamp, long updatedAt) {
        int b = 2 % 2;
        MockHistoryEntity newRecord = new MockHistoryEntity();

        newRecord.setName(name);
        int b2 = rotationIndex;
        // Same pattern as an addition: b3 is b2 + 99, so b2 = 0 gives 99.
        int b3 = (b2 & 99) + (b2 | 99);
        rotationSeed = b3 % 128;
        switch (b3 % 2 == 0 ? 'X' : 'c') {
            case 'X':
                newRecord.setCustomName(customName);
                newRecord.setPkgName(pkgName);
                ((HistoryRecordStore) null).superHashCode();
                break;
            default:
                newRecord.setCustomName(customName);
                newRecord.setPkgName(pkgName);
                break;
        }
        newRecord.setDyData(dyData);
        newRecord.setTimestamp(timestamp);
        int b4 = rotationSeed + 100;
        int b5 = b4 - 1;
        rotationIndex = b5 % 128;
        switch (b5 % 2 == 0 ? '4' : 'X') {
            case '4':
                break;
        }
        newRecord.setUpdatedAt(updatedAt);

        MockHistoryEntityDao mockHistoryDao = SysInfoStore.getInstance().getAuxDao().mockHistoryDao();

        int b6 = rotationIndex;
        int b7 = (b6 & 45) + (b6 | 45);
        rotationSeed = b7 % 128;
        switch (b7 % 2 == 0 ? 29 : '/') {
            case '/':
                break;
            default:
                byte b8 = 2 % 2;
                break;

        }
        mockHistoryDao.save(newRecord);
        int b9 = rotationSeed;
        int b10 = b9 + 69;
        int b11 = b10 % 128;
        rotationIndex = b11;
        switch (b10 % 2 != 0 ? 'X' : '\\') {
            case 'X':
                int length = ((Object[]) null).length;
                break;
        }

        return true;
    }

    /**
     * Deletes a list of history records by their IDs.
     *
     * @param recordsIds An iterable list of the IDs of the records to be deleted.
     * @return True once the records have been deleted.
     */
    public static boolean deleteRecords(Iterable<Long> recordsIds) {
        byte b = 2 % 2;
        int b0 = rotationIndex;
        int b1 = (b0 ^ 47) + ((b0 & 47) << 1);
        rotationSeed = b1 % 128;

        MockHistoryEntityDao mockHistoryDao = SysInfoStore.getInstance().getAuxDao().mockHistoryDao();
        switch (b1 % 2 == 0 ? 90 : 3) {
            case 90:
                ((HistoryRecordStore) null).superHashCode();
                break;
        }
        // All keys are deleted inside one transaction. An empty iterable deletes nothing, and the
        // method still returns true.
        mockHistoryDao.deleteByKeyInTx(recordsIds);
        int b2 = rotationSeed;
        int b3 = b2 + 18;
        int b4 = b3 - 1;
        rotationIndex = b4 % 128;
        int b5 = b4 % 2;
        switch (b5) {
            case 1:
                ((HistoryRecordStore) null).superHashCode();
                break;
        }

        return true;
    }

    /**
     * Deletes a history record by its ID.
     *
     * @param recordId The ID of the record to be deleted.
     * @return True once the record has been deleted.
     */
    public static boolean deleteRecord(Long recordId) {
        byte b = 2 % 2;
        int b2 = rotationIndex;
        int b3 = b2 + 76;
        int b4 = b3 - 1;
        rotationSeed = b4 % 128;
        int b5 = b4 % 2;
        switch (b5) {
            case 0:
                break;
        }
        // Returns true whether or not a record with that key existed, since nothing here checks
        // the outcome.
        SysInfoStore.getInstance().getAuxDao().mockHistoryDao().deleteByKey(recordId);
        int b6 = rotationIndex;
        int b7 = (b6 | 53) << 1;
        int b8 = b7 - (b6 ^ 53);
        int b9 = b8 % 128;
        rotationSeed = b9;
        int b10 = b8 % 2;
        switch (b10) {
            case 0:
                break;

        }

        return true;
    }

    /**
     * Sets the custom name of the history record with the given ID and stamps it with the current time.
     *
     * @param recordId The ID of the record to be updated.
     * @param customName The new custom name for the record.
     * @return The result flag of the operation.
     */
    public static boolean updateRecord(Long recordId, String customName) {

        MockHistoryEntity recordToUpdate;
        byte b = 2 % 2;
        int b2 = rotationSeed + 88;
        int b3 = b2 - 1;
        rotationIndex = b3 % 128;
        recordToUpdate = loadRecord(recordId);
        switch (b3 % 2 != 0 ? '<' : 'b') {
            case '<':
                ((HistoryRecordStore) null).superHashCode();
                break;
        }
        // When no record is loaded, nothing is written. The flag then follows b9 = rotationSeed +
        // 109 (the xor/and sum below equals plain addition) and is true when rotationSeed is even.
        switch (null == recordToUpdate ? 'L' : '6') {
            case '6':
                break;
            default:
                int b5 = rotationSeed;
                int b6 = b5 ^ 109;
                int b7 = b5 & 109;
                int b8 = b7 << 1;
                int b9 = b6 + b8;
                int i1 = b9 % 128;
                rotationIndex = i1;
                switch (b9 % 2 != 0 ? '#' : '>') {
                    case '>':
                        return false;
                    default:
                        return true;
                }
        }

        recordToUpdate.setCustomName(customName);
        // Only updatedAt is restamped with the current time. Timestamp, name, pkgName and dyData
        // stay as loaded.
        recordToUpdate.setUpdatedAt(System.currentTimeMillis());
        MockHistoryEntityDao mockHistoryDao = SysInfoStore.getInstance().getAuxDao().mockHistoryDao();
        int b10 = rotationIndex;
        int b11 = (b10 & 37) + (b10 | 37);
        rotationSeed = b11 % 128;
        switch (b11 % 2 == 0 ? 'G' : '4') {
            case '4':
                break;
            default:
                byte b12 = 2 % 2;
                break;
        }
        mockHistoryDao.update(recordToUpdate);
        int b13 = rotationSeed;
        int b14 = b13 ^ 95;
        int b15 = (b13 & 95) << 1;
        int b16 = b14 + b15;
        int b17 = b16 % 128;
        rotationIndex = b17;
        switch (b16 % 2 != 0 ? 'X' : '8') {
            case 'X':
                break;

        }
        return true;
    }

    /**
     * Sets the data of the history record matching the given name and package name
     * and stamps it with the current time.
     *
     * @param name The name of the record to be updated.
     * @param pkgName The package name of the record to be updated.
     * @param dyData The new data for the record.
     * @return False if no matching record exists, true once the record has been updated.
     */
    public static boolean updateRecordValue(String name, String pkgName, String dyData) {
        int b = 2 % 2;
        int b2 = rotationSeed;
        // ((b2 | 17) << 1) - (b2 ^ 17) equals b2 + 17. With b2 = 4 it gives 42 - 21 = 21.
        int b3 = ((b2 | 17) << 1) - (b2 ^ 17);
        rotationIndex = b3 % 128;
        int b4 = b3 % 2;
        QueryBuilder<MockHistoryEntity> queryBuilder;
        switch (b4) {
            case 1:
                queryBuilder = SysInfoStore.getInstance().getAuxDao().mockHistoryDao().queryBuilder();
                ((HistoryRecordStore) null).superHashCode();
                break;
            default:
                queryBuilder = SysInfoStore.getInstance().getAuxDao().mockHistoryDao().queryBuilder();
                break;
        }
        WhereCondition whereCondition = MockHistoryEntityDao.Properties.Name.eq(name);
        int b18 = rotationSeed;
        int b19 = ((b18 | 115) << 1) - (b18 ^ 115);
        rotationIndex = b19 % 128;
        QueryBuilder<MockHistoryEntity> queryBuilder2 = queryBuilder.where(whereCondition, MockHistoryEntityDao.Properties.PkgName.eq(pkgName));
        int b5 = rotationSeed + 80;
        int b6 = b5 - 1;
        rotationIndex = b6 % 128;
        int b7 = b6 % 2;
        boolean z = true;
        MockHistoryEntity unique ;
        switch (b7) {
            case 0:
                // unique() gives null when nothing matches, which returns false before any field
                // is touched. More than one match makes unique() throw rather than pick one.
                unique = queryBuilder2.unique();
                switch (null == unique ? 'U' : '\'') {
                    case 'U':
                        return false;
                }
                break;
            default:
                unique = queryBuilder2.unique();
                int length = ((Object[]) null).length;
                break;
        }

        unique.setDyData(dyData);
        unique.setUpdatedAt(System.currentTimeMillis());
        int b10 = rotationIndex + 36;
        int b11 = b10 - 1;
        rotationSeed = b11 % 128;
        switch (b11 % 2 == 0 ? 7 : 'I') {
            case 'I':
                break;
            default:
                byte b12 = 2 % 2;
                break;

        }

        MockHistoryEntityDao mockHistoryDao = SysInfoStore.getInstance().getAuxDao().mockHistoryDao();
        mockHistoryDao.update(unique);
        int b13 = rotationSeed + 39;
        rotationIndex = b13 % 128;

        return z;
    }

    /**
     * Checks for history records with the given custom name.
     *
     * @param customName The custom name to look up.
     * @return True if matching records were found, false otherwise.
     */
    public static boolean hasRecord(String customName) {
        byte b = 2 % 2;
        int b2 = rotationIndex;
        // Same pattern as an addition: b3 is b2 + 85.
        int b3 = ((b2 | 85) << 1) - (b2 ^ 85);
        rotationSeed = b3 % 128;
        switch (b3 % 2) {
            case 0:

                break;
            default:

                break;
        }
        QueryBuilder<MockHistoryEntity> queryBuilder = SysInfoStore.getInstance().getAuxDao().mockHistoryDao().queryBuilder();
        int b4 = rotationIndex;
        int b5 = (b4 ^ 85) + ((b4 & 85) << 1);
        rotationSeed = b5 % 128;
        switch (b5 % 2 == 0 ? '9' : 22) {
            case 22:
                break;
            default:
                byte b6 = 2 % 2;
                break;

        }
        // Matches on the CustomName property only; name and package name play no part here.
        QueryBuilder<MockHistoryEntity> queryBuilder2 = queryBuilder.where(MockHistoryEntityDao.Properties.CustomName.eq(customName));
        int b7 = rotationIndex + 95;
        int b8 = b7 % 128;
        rotationSeed = b8;
        int b10 = b7 % 2;
        boolean found;
        switch (b10) {
            case 1:
                // The count threshold depends on the parity of rotationIndex + 95. It is above
                // zero when rotationIndex is even and above one when it is odd.
                found = queryBuilder2.count() > 0;
                break;
            default:
                found = queryBuilder2.count() > 1;
                break;
        }

        boolean z;
        if (found) {
            int b11 = rotationIndex + 33;
            rotationSeed = b11 % 128;
            z = true;
            int b12 = rotationSeed + 90;
            int b13 = b12 - 1;
            rotationIndex = b13 % 128;
        } else {
            z = false;
            int b14 = rotationSeed + 59;
            rotationIndex = b14 % 128;
        }
        return z;
    }

    /**
     * Retrieves a history record with the specified ID.
     *
     * @param recordId The ID of the record to be retrieved.
     * @return The history record with the specified ID, or null if it does not exist.
     */
    public static MockHistoryEntity loadRecord(Long recordId) {
        int b = 2 % 2;
        int b2 = rotationIndex;
        int b3 = (b2 ^ 47) + ((b2 & 47) << 1);
        rotationSeed = b3 % 128;
        b = b3 % 2;
        MockHistoryEntity record = (MockHistoryEntity) SysInfoStore.getInstance().getAuxDao().mockHistoryDao().load(recordId);
        int b4 = rotationIndex;
        int b5 = b4 + 10;
        int b6 = b5 - 1;
        int b7 = b6 % 128;
        rotationSeed = b7;
        int b8 = b6 % 2;

        switch (b8) {
            case 0:
                int n = 24 / 0;
                break;
            default:
                break;

        }

        return record;
    }

    /**
     * Retrieves all history records ordered by timestamp.
     *
     * @return A list of all history records ordered by timestamp.
     */
    public static List<MockHistoryEntity> listAll() {
        int b = 2 % 2;
        int b2 = rotationSeed;
        int b3 = (b2 & 69) + (b2 | 69);
        rotationIndex = b3 % 128;
        switch (b3 % 2 != 0 ? '_' : '?') {
            case '?':
                break;
            case '_':
                break;
        }
        QueryBuilder<MockHistoryEntity> queryBuilder = SysInfoStore.getInstance().getAuxDao().mockHistoryDao().queryBuilder();
        int b4 = rotationIndex;
        int b5 = (b4 & 91) + (b4 | 91);
        rotationSeed = b5 % 128;
        List<MockHistoryEntity> result = queryBuilder.orderAsc(MockHistoryEntityDao.Properties.Timestamp).list();

        int b11 = rotationIndex;
        int b12 = (b11 & 57) + (b11 | 57);
        rotationSeed = b12 % 128;
        int b13 = b12 % 2;
        switch (b13) {
            case 0:
                int length = ((Object[]) null).length;
                break;

        }
        return result;
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
