/*
 * Loads the native library talvarex on class initialization and declares three static native
 * methods, each mapping an Object and a String to a String.
 */
package com.velsanor.stone.library;

public class Native {
    // counters that steer the branches below
    private static int seed = 0;
    private static int state;

    static {
        state = 1;
        System.loadLibrary("talvarex");
        // With seed at 0, next is 101, which is odd, so state becomes 101 and the branch is
        // skipped.
        int next = seed + 101;
        state = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException
            ((Native) null).superHashCode();
        }
    }

    public static native String d1(Object obj, String str);

    public static native String d2(Object obj, String str);

    public static native String tk(Object obj, String str);

    private int superHashCode() {
        return super.hashCode();
    }
}
