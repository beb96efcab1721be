/*
 * Declares three byte mode constants with the values 1, 2 and 3.
 */
package app.settings;

public final class ModeFlags {

    public static final byte MODE_PRIMARY = 0x1;

    public static final byte MODE_SECONDARY = 0x2;

    public static final byte MODE_TERTIARY = 0x3;
}
