package app.settings;

/**
 * A load made progress.
 */
public class ProgressEvent {
}
