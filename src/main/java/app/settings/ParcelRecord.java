/*
 * Holds three strings (name, description, link) and moves them through an Android Parcel.
 * writeToParcel writes name, description and link in that order, and the protected Parcel
 * constructor reads them back in the same order, so the two must stay in step. CREATOR is set in
 * the static initializer to a ParcelRecordCreator that calls that constructor. Members other than
 * the two constructors also advance the static tokenIndex and tokenSeed, each step adding a
 * constant and reducing modulo 128. So the branch each call takes depends on every earlier call
 * across all instances.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelRecord implements Parcelable {
    // Counters updated by every member; some parities end in a deliberate exception.
    private static int tokenIndex = 0;
    private static int tokenSeed = 1;
    private String description, link, name;
    /**
     * Android looks up a static field named CREATOR to rebuild instances. It is assigned once,
     * inside the static block below.
     */
    public static Creator CREATOR;
    static {
        tokenIndex = 0;
        tokenSeed = 1;
        ParcelRecordCreator creator = new ParcelRecordCreator();
        // (a ^ b) + ((a & b) << 1) equals a + b. With tokenSeed 1 this gives 114, so tokenIndex
        // becomes 114 and the odd-parity branch is skipped.
        int tokenSeed1 = (tokenSeed ^ 113) + ((tokenSeed & 113) << 1);
        tokenIndex = tokenSeed1 % 128;
        CREATOR = creator;
        if ((tokenSeed1 % 2 != 0)) {
            Object[] objectArray6 = (Object[])null;
            int i6 = objectArray6.length;
        }
        int tokenIndex1 = tokenIndex;
        // Same identity: 114 + 117 = 231, and tokenSeed becomes 231 % 128 = 103. Since 231 is odd,
        // the even branch is skipped.
        int tokenSeed2 = (tokenIndex1 ^ 117) + ((tokenIndex1 & 117) << 1);
        int tokenSeed3 = tokenSeed2 % 128;
        tokenSeed = tokenSeed3;
        if ((tokenSeed2 % 2 == 0)) {
            Object[] objectArray5 = (Object[])null;
            int i5 = objectArray5.length;
        }
    }

    public String getName() {
        int i = 2 % 2;
        int tokenIndex1 = tokenIndex;
        // Adds 29 to tokenIndex. When the sum is odd, name is returned directly.
        int tokenSeed1 = (tokenIndex1 ^ 29) + ((tokenIndex1 & 29) << 1);
        int tokenSeed2 = tokenSeed1 % 128;
        tokenSeed = tokenSeed2;
        if ((!(tokenSeed1 % 2 == 0))) {
            return (name);
        }
        String s5 = name;
        Object[] objectArray5 = (Object[])null;
        int i5 = objectArray5.length;
        return (s5);
    }

    public void setName(String name1) {
        int i = 2 % 2;
        // Adds 13 to tokenSeed. Both switch arms assign name the same way.
        int tokenSeed1 = tokenSeed + 13;
        int tokenSeed2 = tokenSeed1 % 128;
        tokenIndex = tokenSeed2;
        switch ((!(tokenSeed1 % 2 != 0) ? 26 : 10)) {
            case 26:
                name = name1;
                break;
            default:
                name = name1;
                Object[] objectArray5 = (Object[])null;
                int i5 = objectArray5.length;
                break;
        }
        int tokenIndex1 = tokenIndex;
        // ((a | b) << 1) - (a ^ b) also equals a + b, so this adds 99 to tokenIndex.
        int tokenSeed3 = ((tokenIndex1 | 99) << 1) - (tokenIndex1 ^ 99);
        int tokenSeed4 = tokenSeed3 % 128;
        tokenSeed = tokenSeed4;
        if (!(tokenSeed3 % 2 != 0)) {
            int i4 = 52 / 0;
        }
    }

    public String getDescription() {
        int i = 2 % 2;
        int tokenIndex1 = tokenIndex;
        // Same identity: adds 11 to tokenIndex before description is read.
        int tokenSeed1 = ((tokenIndex1 | 11) << 1) - (tokenIndex1 ^ 11);
        int tokenSeed2 = tokenSeed1 % 128;
        tokenSeed = tokenSeed2;
        String s5 = description;
        int tokenSeed3 = tokenSeed;
        // Adds 93 to tokenSeed; the result goes to tokenIndex.
        int tokenSeed4 = tokenSeed3 + 94 - 1;
        int tokenSeed5 = tokenSeed4 % 128;
        tokenIndex = tokenSeed5;
        if (tokenSeed4 % 2 != 0) {
            int i5 = 59 / 0;
        }
        return (s5);
    }

    public void setDescription(String description1) {
        int i = 2 % 2;
        int tokenSeed1 = tokenSeed;
        // Adds 47 to tokenSeed. The parity of the sum picks the switch arm, and both arms store
        // the argument.
        int tokenSeed2 = ((tokenSeed1 | 47) << 1) - (tokenSeed1 ^ 47);
        int tokenSeed3 = tokenSeed2 % 128;
        tokenIndex = tokenSeed3;
        switch ((!(tokenSeed2 % 2 != 0) ? 1 : 0)) {
            case 0:
                description = description1;
                int i5 = 98 / 0;
                break;
            default:
                description = description1;
                break;
        }
    }

    public String getLink() {
        int i = 2 % 2;
        int tokenSeed1 = tokenSeed;
        // Adds 75 to tokenSeed, storing the result in tokenIndex.
        int tokenSeed2 = (tokenSeed1 ^ 75) + ((tokenSeed1 & 75) << 1);
        int tokenSeed3 = tokenSeed2 % 128;
        tokenIndex = tokenSeed3;
        String s5 = link;
        int tokenIndex1 = tokenIndex;
        // Adds 13 to tokenIndex, storing the result in tokenSeed.
        int tokenSeed4 = tokenIndex1 + 14 - 1;
        int tokenSeed5 = tokenSeed4 % 128;
        tokenSeed = tokenSeed5;
        if ((tokenSeed4 % 2 == 0)) {
            int i4 = 29 / 0;
        }
        return (s5);
    }

    public void setLink(String link1) {
        int i = 2 % 2;
        int tokenSeed1 = tokenSeed;
        // Adds 1 to tokenSeed. For example, seed 103 gives 104, which is even, so the default arm
        // runs.
        int tokenSeed2 = tokenSeed1 + 2 - 1;
        int tokenSeed3 = tokenSeed2 % 128;
        tokenIndex = tokenSeed3;
        switch ((!(tokenSeed2 % 2 != 0) ? 51 : 46)) {
            case 46:
                link = link1;
                Object[] objectArray5 = (Object[])null;
                int i5 = objectArray5.length;
                return;
            default:
                link = link1;
                return;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i = 2 % 2;
        int tokenSeed1 = tokenSeed;
        // Adds 83 to tokenSeed, and the parity of the sum chooses the switch arm.
        int tokenSeed2 = ((tokenSeed1 | 83) << 1) - (tokenSeed1 ^ 83);
        int tokenSeed3 = tokenSeed2 % 128;
        tokenIndex = tokenSeed3;
        String s5;
        // The order of the fields written here must match the reads in ParcelRecord(Parcel): name,
        // then description, then link.
        switch ((!(tokenSeed2 % 2 != 0) ? 3 : 46)) {
            case 46:
                dest.writeString(name);
                s5 = description;
                int i5 = 19 / 0;
                break;
            default:
                dest.writeString(name);
                s5 = description;
                break;
        }
        dest.writeString(s5);
        dest.writeString(link);
        int tokenIndex1 = tokenIndex;
        // Adds 41 to tokenIndex after all three strings are written.
        int tokenSeed4 = tokenIndex1 + 42 - 1;
        int tokenSeed5 = tokenSeed4 % 128;
        tokenSeed = tokenSeed5;
    }

    /**
     * Leaves all three strings null. Parcel.writeString accepts null, and readString returns it
     * back as null.
     */
    public ParcelRecord() {
    }

    /**
     * Consumes three strings from the parcel's current position in write order, without touching
     * the shared counters.
     */
    protected ParcelRecord(Parcel in) {
        String s5 = in.readString();
        name = (s5);
        s5 = in.readString();
        description = (s5);
        s5 = in.readString();
        link = (s5);
    }

    @Override
    public int describeContents() {
        int i = 2 % 2;
        int tokenIndex1 = tokenIndex;
        // Adds 109 to tokenIndex, then 7 more to the result. The return value 0 flags no special
        // contents such as file descriptors.
        int tokenSeed1 = tokenIndex1 + 109;
        int tokenSeed2 = tokenSeed1 % 128;
        tokenSeed = tokenSeed2;
        int tokenSeed3 = tokenSeed;
        int tokenSeed4 = ((tokenSeed3 | 7) << 1) - (tokenSeed3 ^ 7);
        int tokenSeed5 = tokenSeed4 % 128;
        tokenIndex = tokenSeed5;
        return 0;
    }

}
