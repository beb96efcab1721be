package app.settings;

import java.util.Random;

/**
 * Random values for the device details the app makes up.
 */
public class DeviceNames {
    private static final Random RANDOM = new Random();

    /**
     * A random int from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
