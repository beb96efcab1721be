package app.settings;

/**
 * A load was cancelled.
 */
public class CancelEvent {
}
