package app.settings;

/**
 * Why an image source could not be made ready.
 */
public class LoadFailure extends Exception {
}
