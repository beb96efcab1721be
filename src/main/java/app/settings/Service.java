package app.settings;

/**
 * What a Provider hands out.
 */
public interface Service {
}
