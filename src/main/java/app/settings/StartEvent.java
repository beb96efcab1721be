package app.settings;

/**
 * A load started.
 */
public class StartEvent {
}
