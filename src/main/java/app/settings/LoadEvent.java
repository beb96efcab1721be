package app.settings;

/**
 * A load finished with its result.
 */
public class LoadEvent {
}
