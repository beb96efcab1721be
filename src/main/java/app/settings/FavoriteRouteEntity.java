/*
 * Holds one saved route: a name, start and end addresses with their latitude and longitude as
 * strings, creation and update times, and a data path. The fields are filled either by the full
 * constructor or by the no-argument constructor followed by setters. Every getter and setter first
 * advances two static counters by adding a constant modulo 128. Many then test the parity of that
 * sum and, after the field has already been read or stored, raise ArithmeticException or
 * NullPointerException. Because all instances share the counters, whether a call returns normally
 * depends on every earlier accessor call.
 */
package app.settings;

public class FavoriteRouteEntity {
    // Counters stirred on every accessor call; on some parities an accessor deliberately throws.
    private static int CLIENT_ITEM_PLUS = 0;
    /**
     * Both counters are static, so every FavoriteRouteEntity instance and every accessor call shares and
     * advances the same two values. They start at 0 and 1, and each later value is a small
     * positive sum reduced % 128, so they stay within 0..127.
     */
    private static int CLIENT_ITEM_SUB = 1;

    private Long id;
    private String name;
    private String startAddress;
    /**
     * Coordinates are kept as strings, so no numeric range or format is checked here.
     */
    private String startLatitude;
    private String startLongitude;
    private String endAddress;
    private String endLatitude;
    private String endLongitude;
    private long createdAt;
    private long updatedAt;
    private String dataPath;

    /**
     * Assigns each field directly and leaves the counters alone, so construction never throws.
     */
    public FavoriteRouteEntity(Long id, String name, String startAddress, String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude, long createdAt, long updatedAt, String dataPath) {
        this.id = id;
        this.name = name;
        this.startAddress = startAddress;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endAddress = endAddress;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.dataPath = dataPath;
    }

    /**
     * Leaves every reference field null and both createdAt and updatedAt at 0. Values are filled in
     * afterwards through the setters.
     */
    public FavoriteRouteEntity() {

    }

    public Long getId() {
        // (a ^ b) + ((a & b) << 1) equals a + b, so this stores (CLIENT_ITEM_PLUS + 21) % 128. The
        // next write overwrites it with (CLIENT_ITEM_PLUS + 77) % 128 because CLIENT_ITEM_PLUS has
        // not changed in between. getId has no throwing path.
        CLIENT_ITEM_SUB = (((CLIENT_ITEM_PLUS ^ 21) + ((CLIENT_ITEM_PLUS & 21) << 1))) % 128;
        Long l = id;
        int i = CLIENT_ITEM_PLUS + 77;
        CLIENT_ITEM_SUB = i % 128;
        return l;
    }

    public void setId(Long id) {
        // Parity is tested on the unreduced sum, which has the same parity as the stored value
        // because 128 is even. From the starting CLIENT_ITEM_PLUS = 0, i = 93 is odd, so the id is
        // stored and the method returns.
        int i = CLIENT_ITEM_PLUS + 94 - 1;
        CLIENT_ITEM_SUB = i % 128;
        this.id = id;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getName() {
        String str;
        int i = CLIENT_ITEM_SUB;
        int i2 = i + 97;
        CLIENT_ITEM_PLUS = i2 % 128;
        // With CLIENT_ITEM_SUB = 1, i2 = 98 is even and the name is returned. An odd i2 reads the
        // name and then throws ArithmeticException.
        if (i2 % 2 != 0) {
            str = name;
            int i3 = 47 / 0;
        } else {
            str = name;
        }
        int i3 = CLIENT_ITEM_SUB;
        // (a & b) + (a | b) is also a + b, giving (CLIENT_ITEM_SUB + 5) % 128.
        CLIENT_ITEM_PLUS = ((i3 & 5) + (i3 | 5)) % 128;
        return str;
    }

    public void setName(String name) {
        int i = CLIENT_ITEM_SUB + 57;
        CLIENT_ITEM_PLUS = i % 128;
        // The name is stored on both paths. When CLIENT_ITEM_SUB is even the sum is odd, and the
        // method then throws NullPointerException.
        if (i % 2 == 0) {
            this.name = name;
            return;
        }
        this.name = name;
        int length = ((Object[]) null).length;
    }

    public String getStartAddress() {
        String str;
        int i = CLIENT_ITEM_PLUS;
        // With CLIENT_ITEM_PLUS = 0, i2 = 33 is odd and the value is returned. An odd
        // CLIENT_ITEM_PLUS makes i2 even and throws after the read.
        int i2 = (i ^ 33) + ((i & 33) << 1);
        CLIENT_ITEM_SUB = i2 % 128;
        if (i2 % 2 == 0) {
            str = startAddress;
            int i3 = 99 / 0;
        } else {
            str = startAddress;
        }
        int i4 = CLIENT_ITEM_SUB;
        int i5 = (i4 ^ 45) + ((i4 & 45) << 1);
        CLIENT_ITEM_PLUS = i5 % 128;
        return str;
    }

    public void setStartAddress(String startAddress) {
        int i = CLIENT_ITEM_SUB;
        // CLIENT_ITEM_SUB + 65 is odd exactly when CLIENT_ITEM_SUB is even. In that case the
        // address is stored and ArithmeticException follows.
        int i2 = i + 66 - 1;
        CLIENT_ITEM_PLUS = i2 % 128;
        if (i2 % 2 == 0) {
            this.startAddress = startAddress;
            return;
        }
        this.startAddress = startAddress;
        int i5 = 35 / 0;
    }

    public String getStartLatitude() {
        int i = CLIENT_ITEM_SUB + 53;
        CLIENT_ITEM_PLUS = i % 128;
        String str = startLatitude;
        // The write two lines above is replaced here. The outcome depends only on CLIENT_ITEM_SUB
        // + 69, which throws when CLIENT_ITEM_SUB is even.
        int i4 = (CLIENT_ITEM_SUB + 70) - 1;
        CLIENT_ITEM_PLUS = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 44 / 0;
        }
        return str;
    }

    public void setStartLatitude(String startLatitude) {
        int i = CLIENT_ITEM_PLUS;
        int i2 = (i ^ 77) + ((i & 77) << 1);
        CLIENT_ITEM_SUB = i2 % 128;
        this.startLatitude = startLatitude;
        // This setter has no throwing path. CLIENT_ITEM_SUB ends as (CLIENT_ITEM_PLUS + 25) % 128.
        CLIENT_ITEM_SUB = ((CLIENT_ITEM_PLUS ^ 25) + ((CLIENT_ITEM_PLUS & 25) << 1)) % 128;
    }

    public String getStartLongitude() {
        int i = CLIENT_ITEM_PLUS;
        int i2 = (i ^ 7) + ((i & 7) << 1);
        CLIENT_ITEM_SUB = i2 % 128;
        String str = startLongitude;
        // CLIENT_ITEM_PLUS + 7 is even when CLIENT_ITEM_PLUS is odd, and then the read value is
        // not returned.
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public void setStartLongitude(String startLongitude) {
        int i = CLIENT_ITEM_SUB + 93;
        CLIENT_ITEM_PLUS = i % 128;
        this.startLongitude = startLongitude;
        int i2 = CLIENT_ITEM_PLUS;
        CLIENT_ITEM_SUB = ((i2 & 45) + (i2 | 45)) % 128;
    }

    public String getEndAddress() {
        int i = CLIENT_ITEM_SUB + 29;
        CLIENT_ITEM_PLUS = i % 128;
        // When CLIENT_ITEM_SUB is odd the sum is even and the address is returned at once.
        // Otherwise NullPointerException follows the read.
        if (i % 2 == 0) {
            return endAddress;
        }
        String str = endAddress;
        int length = ((Object[]) null).length;
        return str;
    }

    public void setEndAddress(String endAddress) {
        int i = CLIENT_ITEM_PLUS;
        int i2 = (i ^ 7) + ((i & 7) << 1);
        CLIENT_ITEM_SUB = i2 % 128;
        this.endAddress = endAddress;
        // The address is stored first. When CLIENT_ITEM_PLUS is odd, division by zero throws.
        if (i2 % 2 == 0) {
            int i3 = 68 / 0;
        }
        int i4 = CLIENT_ITEM_PLUS;
        int i5 = (i4 ^ 95) + ((i4 & 95) << 1);
        CLIENT_ITEM_SUB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 39 / 0;
        }
    }

    public String getEndLatitude() {
        String str;
        int i = CLIENT_ITEM_SUB;
        int i2 = (i + 34) - 1;
        CLIENT_ITEM_PLUS = i2 % 128;
        // When CLIENT_ITEM_SUB is even, i2 is odd and the call through a null reference throws
        // NullPointerException.
        if (i2 % 2 != 0) {
            str = endLatitude;
            ((FavoriteRouteEntity) null).superHashCode();
        } else {
            str = endLatitude;
        }
        int i3 = ((CLIENT_ITEM_SUB | 101) << 1) - (CLIENT_ITEM_SUB ^ 101);
        CLIENT_ITEM_PLUS = i3 % 128;
        if (i3 % 2 != 0) {
            ((FavoriteRouteEntity) null).superHashCode();
        }
        return str;
    }

    public void setEndLatitude(String endLatitude) {
        int i = CLIENT_ITEM_PLUS;
        int i2 = (i ^ 65) + ((i & 65) << 1);
        CLIENT_ITEM_SUB = i2 % 128;
        this.endLatitude = endLatitude;
        int i4 = CLIENT_ITEM_PLUS + 82;
        // This setter has no throwing path. CLIENT_ITEM_SUB ends as (CLIENT_ITEM_PLUS + 81) % 128.
        CLIENT_ITEM_SUB = (i4 - 1) % 128;
    }

    public String getEndLongitude() {
        int i = CLIENT_ITEM_SUB + 39;
        CLIENT_ITEM_PLUS = i % 128;
        // With CLIENT_ITEM_SUB = 1, i = 40 is even and the value is returned.
        if (i % 2 == 0) {
            return endLongitude;
        }
        String str = endLongitude;
        ((FavoriteRouteEntity) null).superHashCode();
        return str;
    }

    public void setEndLongitude(String endLongitude) {
        int i = CLIENT_ITEM_SUB;
        int i2 = (i ^ 57) + ((i & 57) << 1);
        CLIENT_ITEM_PLUS = i2 % 128;
        // Both branches store the value. The odd branch, reached when CLIENT_ITEM_SUB is even,
        // then throws.
        if (i2 % 2 == 0) {
            this.endLongitude = endLongitude;
        } else {
            this.endLongitude = endLongitude;
            ((FavoriteRouteEntity) null).superHashCode();
        }
    }

    public long getCreatedAt() {
        int i = CLIENT_ITEM_SUB;
        // ((a | b) << 1) - (a ^ b) is a + b as well. CLIENT_ITEM_SUB + 85 is odd when
        // CLIENT_ITEM_SUB is even, which throws.
        int i2 = ((i | 85) << 1) - (i ^ 85);
        CLIENT_ITEM_PLUS = i2 % 128;
        long j = createdAt;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return j;
    }

    public void setCreatedAt(long createdAt) {
        int i = CLIENT_ITEM_SUB;
        CLIENT_ITEM_PLUS = ((i & 49) + (i | 49)) % 128;
        this.createdAt = createdAt;
        int i2 = CLIENT_ITEM_PLUS;
        // From CLIENT_ITEM_SUB = 1: CLIENT_ITEM_PLUS = 50 and i3 = 97 is odd, so the method
        // returns. In general i3 has the parity of CLIENT_ITEM_SUB at entry.
        int i3 = (i2 & 47) + (i2 | 47);
        CLIENT_ITEM_SUB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((FavoriteRouteEntity) null).superHashCode();
    }

    public long getUpdatedAt() {
        CLIENT_ITEM_SUB = (CLIENT_ITEM_PLUS + 41) % 128;
        long j = updatedAt;
        int i2 = CLIENT_ITEM_SUB;
        // i3 has the parity of CLIENT_ITEM_PLUS at entry. For CLIENT_ITEM_PLUS = 0,
        // CLIENT_ITEM_SUB = 41 and i3 = 138 is even, so the value is returned.
        int i3 = (i2 ^ 97) + ((i2 & 97) << 1);
        CLIENT_ITEM_PLUS = i3 % 128;
        if (i3 % 2 == 0) {
            return j;
        }
        ((FavoriteRouteEntity) null).superHashCode();
        return j;
    }

    public void setUpdatedAt(long updatedAt) {
        int i = CLIENT_ITEM_PLUS;
        int i2 = (i & 119) + (i | 119);
        CLIENT_ITEM_SUB = i2 % 128;
        this.updatedAt = updatedAt;
        // CLIENT_ITEM_PLUS + 119 is even when CLIENT_ITEM_PLUS is odd. In that case the time is
        // already stored when ArithmeticException is raised.
        if (i2 % 2 == 0) {
            int i3 = 21 / 0;
        }
        int i4 = CLIENT_ITEM_PLUS + 74 - 1;
        CLIENT_ITEM_SUB = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        ((FavoriteRouteEntity) null).superHashCode();
    }

    public String getDataPath() {
        int i = CLIENT_ITEM_SUB;
        CLIENT_ITEM_PLUS = ((i ^ 55) + ((i & 55) << 1)) % 128;
        String str = dataPath;
        int i2 = CLIENT_ITEM_PLUS;
        int i3 = (i2 ^ 105) + ((i2 & 105) << 1);
        CLIENT_ITEM_SUB = i3 % 128;
        // From CLIENT_ITEM_SUB = 1: CLIENT_ITEM_PLUS = 56 and i3 = 161 is odd, so the path is
        // returned. An even CLIENT_ITEM_SUB at entry throws.
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public void setDataPath(String dataPath) {
        CLIENT_ITEM_SUB = ((CLIENT_ITEM_PLUS ^ 41) + ((CLIENT_ITEM_PLUS & 41) << 1)) % 128;
        this.dataPath = dataPath;
        int i = CLIENT_ITEM_PLUS + 53;
        CLIENT_ITEM_SUB = i % 128;
        // CLIENT_ITEM_PLUS + 53 is even when CLIENT_ITEM_PLUS is odd. Then NullPointerException
        // follows the store.
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns Object's identity hash. The accessors call it through a null reference, so those
     * calls raise NullPointerException before this body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
