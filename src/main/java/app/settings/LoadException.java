package app.settings;

/**
 * Thrown by LoadListener.onLoad when a loaded result cannot be taken.
 */
public class LoadException extends Exception {
}
