package app.settings;

/**
 * What an ObjectFactory builds for a class.
 */
public class Bean {
}
