/*
 * Builds Android ColorStateLists that tint a control by its enabled, pressed and checked state
 * from one base colour. ColorStateList uses the first state set that matches, so disabled entries
 * come first and pressed entries precede the plain checked and unchecked ones. Colour arguments
 * are RGB values with a zero top byte, because alpha is added to them.
 */
package app.settings;

import android.content.res.ColorStateList;

public class ColorStates {
    private static final int stateEnabled;
    private static final int statePressed;
    private static final int stateChecked;

    static {
        stateEnabled = android.R.attr.state_enabled;
        statePressed = android.R.attr.state_pressed;
        stateChecked = android.R.attr.state_checked;
    }

    public static ColorStateList createTintList(int color) {
        int[][] states = new int[6][];
        // Disabled and checked must precede the bare disabled entry, or that entry would match
        // first.
        states[0] = new int[]{-stateEnabled, stateChecked};
        states[1] = new int[]{-stateEnabled};
        states[2] = new int[]{statePressed, -stateChecked};
        states[3] = new int[]{statePressed, stateChecked};
        states[4] = new int[]{stateChecked};
        states[5] = new int[]{-stateChecked};

        int[] colors = new int[6];
        // Alpha is added, not OR-ed: for color 0x2196F3 this gives 0x562196F3, and colors[4] gives
        // 0xFF2196F3.
        colors[0] = 0x56000000 + color;
        colors[1] = -4539718;
        colors[2] = 0x67000000 + color;
        colors[3] = 0x67000000 + color;
        colors[4] = 0xff000000 | color;
        colors[5] = -1118482;
        return new ColorStateList(states, colors);
    }

    // Same states as createTintList, with partly transparent colours.
    public static ColorStateList createTranslucentTintList(int color) {
        int[][] states = new int[6][];
        states[0] = new int[]{-stateEnabled, stateChecked};
        states[1] = new int[]{-stateEnabled};
        states[2] = new int[]{stateChecked, statePressed};
        states[3] = new int[]{-stateChecked, statePressed};
        states[4] = new int[]{stateChecked};
        states[5] = new int[]{-stateChecked};

        int[] colors = new int[6];
        colors[0] = 0x1f000000 + color;
        colors[1] = 268435456;
        // Subtracting -805306368 equals adding 0x30000000, the same alpha as the checked entry
        // below.
        colors[2] = color - -805306368;
        colors[3] = 536870912;
        colors[4] = 0x30000000 + color;
        colors[5] = 536870912;
        return new ColorStateList(states, colors);
    }
}
