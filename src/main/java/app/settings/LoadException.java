package app.settings;

/**
 * Thrown by ResultListener3.onLoad when a loaded result cannot be taken.
 */
public class LoadException extends Exception {
}
