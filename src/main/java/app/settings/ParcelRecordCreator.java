/*
 * Rebuilds ParcelRecord objects for Android's Parcelable mechanism. createFromParcel delegates to
 * readRecord, which runs the ParcelRecord(Parcel) constructor, and newArray delegates to
 * createRecordArray, which returns a typed array of nulls. All four methods share the static index
 * and seed, updating them with constant additions modulo 128. The parity of those sums steers
 * branches, so behaviour depends on the order of earlier calls.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelRecordCreator implements Parcelable.Creator {

    // Counters updated by every member; some parities end in a deliberate exception.
    private static int index = 0;
    private static int seed = 1;

    @Override
    public Object createFromParcel(Parcel parcel) {
        int modulus = 2 % 2;
        // (a ^ b) + ((a & b) << 1) equals a + b, so this adds 21 to seed. With seed 1, index
        // becomes 22 and the even branch runs.
        int calcOne = (seed ^ 21) + ((seed & 21) << 1);
        index = calcOne % 128;
        ParcelRecord record;
        boolean odd = calcOne % 2 != 0;
        if (odd) {
            record = readRecord(parcel);
            int test = 4 / 0;
        } else {
            record = readRecord(parcel);
        }
        // Same identity: adds 95 to index and stores the result in seed.
        int calcThree = (index ^ 95) + ((index & 95) << 1);
        int nextSeed = calcThree % 128;
        seed = nextSeed;
        boolean evenThree = calcThree % 2 == 0;
        if (evenThree) {
            Object[] dummy = null;
            int test = dummy.length;
        }
        return record;
    }

    @Override
    public Object[] newArray(int size) {
        int modulus = 2 % 2;
        // Together with the next line this is ((a | b) << 1) - (a ^ b), which equals seed + 49.
        int calcOne = (seed | 49) << 1;
        int calcTwo = calcOne - (seed ^ 49);
        index = calcTwo % 128;
        ParcelRecord[] array;
        if (calcTwo % 2 != 0) {
            array = createRecordArray(size);
            Object[] dummy = null;
            int test = dummy.length;
        } else {
            array = createRecordArray(size);
        }
        // (a & b) + (a | b) equals a + b, so this adds 77 to index.
        int calcFour = (index & 77) + (index | 77);
        int finalSeed = calcFour % 128;
        seed = finalSeed;
        boolean evenFour = calcFour % 2 == 0;
        if (evenFour) {
            int test = 81 / 0;
        }
        return array;
    }

    public ParcelRecord readRecord(Parcel in) {
        int modulus = 2 % 2;
        // The constructor reads three strings starting at the parcel's current position.
        ParcelRecord record = new ParcelRecord(in);
        int number = index;
        // Adds 103 in total to index (104, then minus 1), reduced modulo 128 into seed.
        int newValue = number + 104;
        newValue = newValue - 1;
        int finalSeed = newValue % 128;
        seed = finalSeed;
        if (newValue % 2 != 0) {
            return record;
        } else {
            Object dummy = null;
            dummy.hashCode();
            return record;
        }
    }

    public ParcelRecord[] createRecordArray(int size) {
        int modulus = 2 % 2;
        // Together with the next line this is (a & b) + (a | b), which equals seed + 17. With seed
        // 1, index becomes 18, then 18 + 23 = 41 becomes seed.
        int number = seed & 17;
        int remainder = number + (seed | 17);
        int finalSeed = remainder % 128;
        index = finalSeed;
        // Elements start null, and the caller of newArray fills them.
        ParcelRecord[] array = new ParcelRecord[size];
        int number2 = index;
        number2 = number2 + 23;
        finalSeed = number2 % 128;
        seed = finalSeed;
        return array;
    }
}
