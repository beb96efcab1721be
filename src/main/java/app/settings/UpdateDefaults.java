package app.settings;

/**
 * Defaults of the update check; a delay of 0 leaves UpdateScheduler's own 10 s.
 */
public class UpdateDefaults {
    public static int delayMs = 0;
}
