package app.settings;

/**
 * Turns a decoded resource into the type a request asks for.
 */
public interface ResourceOption {
}
