package app.settings;

/**
 * The delay before a due update check runs.
 */
public class DelayCalculator {
    public static long computeDelay(int delayMs, String manufacturer) {
        return delayMs;
    }
}
