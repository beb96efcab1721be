/*
 * Named byte constants, each name matching its value, listed out of numeric order. The fourteen
 * values cover 0 to 4, 6, 8 and 10 to 16, skipping 5, 7 and 9.
 */
package app.settings;

public final class TypeCodes {

    public static final byte TYPE_6 = 6;
    public static final byte TYPE_12 = 12;
    public static final byte TYPE_10 = 10;
    public static final byte TYPE_2 = 2;
    public static final byte TYPE_14 = 14;
    public static final byte TYPE_3 = 3;
    public static final byte TYPE_15 = 15;
    public static final byte TYPE_1 = 1;
    public static final byte TYPE_4 = 4;
    public static final byte TYPE_13 = 13;
    public static final byte TYPE_16 = 16;
    public static final byte TYPE_0 = 0;
    public static final byte TYPE_8 = 8;
    public static final byte TYPE_11 = 11;
}
