package app.settings;

import com.velsanor.stone.db.dao.FavoritePositionEntityDao;

import java.util.Iterator;
import java.util.List;

public class FavoritePositionRepository {

    // Rolling counters that every call advances and whose parity picks the branch taken.
    private static int stateCounter = 0;
    private static int sequence = 1;

    public static List loadFavoritePositions() {
        int i = 2 % 2;
        int i2 = (sequence + 59) % 128;
        stateCounter = i2;
        QueryBuilder builder = SysInfoStore.getInstance().getAuxDao().favoritePositionDao().queryBuilder();
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        stateCounter = (sequence + 85) % 128;
        QueryBuilder where = builder.orderAsc(FavoritePositionEntityDao.Properties.timestampProperty);
        sequence = (stateCounter + 41) % 128;
        List list = where.list();
        sequence = (stateCounter + 49) % 128;
        return list;
    }

    public static boolean addFavorite(String name, String address, StdLatLng position) {
        try {
            int i = 2 % 2;
            int i2 = sequence;
            stateCounter = ((i2 | 83) << 1) - (i2 ^ 83);
            stateCounter = stateCounter % 128;
            // Coordinates are turned into strings by ˏ(double) of the resolved class; a wrapped failure is rethrown as its cause.
            String lat;
            try {
                lat = (String) ((Class) ClassResolver.resolve('\u0000', 6, 0)).getMethod("ˏ", Double.TYPE).invoke(null, Double.valueOf(position.latitude));
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String lng;
            try {
                lng = (String) ((Class) ClassResolver.resolve('\u0000', 6, 0)).getMethod("ˏ", Double.TYPE).invoke(null, Double.valueOf(position.longitude));
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int i3 = (stateCounter + 119) % 128;
            sequence = i3;
            if (i3 % 2 == 0) {
                boolean z = insertFavorite(name, address, lat, lng, position.cs, System.currentTimeMillis());
                int i4 = 97 / 0;
                return z;
            }
            return insertFavorite(name, address, lat, lng, position.cs, System.currentTimeMillis());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean insertFavorite(String name, String address, String lat, String lng, int cs, long timestamp) {
        String str;
        int i2 = 2 % 2;
        FavoritePositionEntity favorite = new FavoritePositionEntity();
        int i3 = (sequence + 19) % 128;
        stateCounter = i3;
        if (i3 % 2 == 0) {
            favorite.setName(name);
            favorite.setAddress(address);
            str = null;
        } else {
            favorite.setName(name);
            favorite.setAddress(address);
            str = null;
            str.hashCode();
        }
        favorite.setLat(lat);
        favorite.setLng(lng);
        int i4 = (stateCounter + 71) % 128;
        sequence = i4;
        if (i4 % 2 == 0) {
            favorite.setCs(cs);
            favorite.setTimestamp(timestamp);
            str.hashCode();
        } else {
            favorite.setCs(cs);
            favorite.setTimestamp(timestamp);
        }
        FavoritePositionEntityDao dao = SysInfoStore.getInstance().getAuxDao().favoritePositionDao();
        sequence = (stateCounter + 79) % 128;
        dao.save(favorite);
        int i5 = (stateCounter + 85) % 128;
        sequence = i5;
        if (i5 % 2 == 0) {
            int i6 = 66 / 0;
        }
        return true;
    }

    public static boolean renameFavorite(Long id, String name) {
        int i = 2 % 2;
        int i2 = sequence;
        int i3 = ((i2 | 13) << 1) - (i2 ^ 13);
        stateCounter = i3 % 128;
        FavoritePositionEntityDao dao = SysInfoStore.getInstance().getAuxDao().favoritePositionDao();
        FavoritePositionEntity favorite = dao.load(id);
        int i4 = (stateCounter + 13) % 128;
        sequence = i4;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (null == favorite) {
            stateCounter = (sequence + 1) % 128;
            return false;
        }
        favorite.setName(name);
        dao.update(favorite);
        int i5 = (sequence + 53) % 128;
        stateCounter = i5;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return true;
    }

    public static boolean deleteFavorites(Iterable items) {
        int i = 2 % 2;
        int i2 = (sequence + 59) % 128;
        stateCounter = i2;
        if (i2 % 2 == 0) {
            SysInfoStore.getInstance().getAuxDao().favoritePositionDao().deleteByKeyInTx(items);
            return true;
        }
        SysInfoStore.getInstance().getAuxDao().favoritePositionDao().deleteByKeyInTx(items);
        return true;
    }

    public static boolean removeMatchingFavorites(StdLatLng stdLatLng) {
        try {
            FavoritePositionEntityDao dao;
            QueryBuilder builder;
            QueryProperty queryProperty;
            int i = 2 % 2;
            int i2 = sequence;
            int i3 = ((i2 | 83) << 1) - (i2 ^ 83);
            stateCounter = i3 % 128;
            String str = null;
            if (i3 % 2 != 0) {
                dao = SysInfoStore.getInstance().getAuxDao().favoritePositionDao();
                builder = dao.queryBuilder();
                queryProperty = FavoritePositionEntityDao.Properties.latProperty;
                int length = ((Object[]) null).length;
            } else {
                dao = SysInfoStore.getInstance().getAuxDao().favoritePositionDao();
                builder = dao.queryBuilder();
                queryProperty = FavoritePositionEntityDao.Properties.latProperty;
            }
            Object latitude;
            try {
                latitude = ((Class) ClassResolver.resolve('\u0000', 6, 0)).getMethod("ˏ", Double.TYPE).invoke(null, Double.valueOf(stdLatLng.latitude));
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            WhereCondition eq = queryProperty.eq(latitude);
            WhereCondition[] whereConditionArr = new WhereCondition[1];
            stateCounter = (sequence + 3) % 128;
            QueryProperty queryProperty2 = FavoritePositionEntityDao.Properties.lngProperty;
            Object longitude;
            try {
                longitude = ((Class) ClassResolver.resolve('\u0000', 6, 0)).getMethod("ˏ", Double.TYPE).invoke(null, Double.valueOf(stdLatLng.longitude));
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            whereConditionArr[0] = queryProperty2.eq(longitude);
            int i4 = (stateCounter + 23) % 128;
            sequence = i4;
            Iterator it = builder.where(eq, whereConditionArr).list().iterator();
            if (i4 % 2 == 0) {
                int i5 = 61 / 0;
            }
            while (it.hasNext()) {
                int i5 = (stateCounter + 105) % 128;
                sequence = i5;
                FavoritePositionEntity cachedPage = (FavoritePositionEntity) it.next();
                if (i5 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int i6 = stateCounter;
                int i7 = ((i6 | 113) << 1) - (i6 ^ 113);
                sequence = i7 % 128;
                if (i7 % 2 == 0) {
                    dao.delete(cachedPage);
                    str.hashCode();
                } else {
                    dao.delete(cachedPage);
                }
                int i8 = (sequence + 65) % 128;
                stateCounter = i8;
                if (i8 % 2 == 0) {
                    int i9 = 2 % 2;
                }
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean existsFavorite(String lat, String lng) {
        boolean z;
        int i = 2 % 2;
        int i2 = (stateCounter + 49) % 128;
        sequence = i2;
        QueryBuilder builder;
        QueryProperty queryProperty;
        if (i2 % 2 != 0) {
            builder = SysInfoStore.getInstance().getAuxDao().favoritePositionDao().queryBuilder();
            queryProperty = FavoritePositionEntityDao.Properties.latProperty;
        } else {
            builder = SysInfoStore.getInstance().getAuxDao().favoritePositionDao().queryBuilder();
            queryProperty = FavoritePositionEntityDao.Properties.latProperty;
            ((Object) null).hashCode();
        }
        sequence = (stateCounter + 93) % 128;
        WhereCondition eq = queryProperty.eq(lat);
        WhereCondition[] whereConditionArr = new WhereCondition[1];
        WhereCondition eq2 = FavoritePositionEntityDao.Properties.lngProperty.eq(lng);
        int i3 = (sequence + 57) % 128;
        stateCounter = i3;
        if (i3 % 2 != 0) {
            whereConditionArr[0] = eq2;
            z = builder.where(eq, whereConditionArr).count() > 1;
        } else {
            whereConditionArr[0] = eq2;
            z = builder.where(eq, whereConditionArr).count() > 0;
        }
        if (!z) {
            stateCounter = (sequence + 29) % 128;
            int i6 = 2 % 2;
            return z;
        }
        int i7 = (sequence + 21) % 128;
        stateCounter = i7;
        if (i7 % 2 != 0) {
            int i42 = 3 / 3;
        } else {
            int i62 = 2 % 2;
        }
        return z;
    }

    public static boolean hasFavorite(StdLatLng stdLatLng) {
        try {
            boolean z;
            int i = 2 % 2;
            int i2 = (sequence + 87) % 128;
            stateCounter = i2;
            QueryBuilder builder = SysInfoStore.getInstance().getAuxDao().favoritePositionDao().queryBuilder();
            if (i2 % 2 != 0) {
                int i3 = 79 / 0;
            }
            Object latitude;
            try {
                latitude = ((Class) ClassResolver.resolve('\u0000', 6, 0)).getMethod("ˏ", Double.TYPE).invoke(null, Double.valueOf(stdLatLng.latitude));
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            WhereCondition eq = FavoritePositionEntityDao.Properties.latProperty.eq(latitude);
            sequence = (stateCounter + 95) % 128;
            WhereCondition[] whereConditionArr = new WhereCondition[1];
            QueryProperty queryProperty2 = FavoritePositionEntityDao.Properties.lngProperty;
            Object longitude;
            try {
                longitude = ((Class) ClassResolver.resolve('\u0000', 6, 0)).getMethod("ˏ", Double.TYPE).invoke(null, Double.valueOf(stdLatLng.longitude));
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            whereConditionArr[0] = queryProperty2.eq(longitude);
            QueryBuilder where = builder.where(eq, whereConditionArr);
            int i3 = sequence;
            int i4 = ((i3 & 21) + (i3 | 21)) % 128;
            stateCounter = i4;
            boolean found;
            if (i4 % 2 == 0) {
                found = where.count() > 0;
            } else {
                found = where.count() > 1;
            }
            if (found) {
                int i5 = (sequence + 89) % 128;
                stateCounter = i5;
                z = i5 % 2 == 0;
            } else {
                z = false;
                stateCounter = (sequence + 109) % 128;
            }
            stateCounter = (sequence + 79) % 128;
            return z;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
