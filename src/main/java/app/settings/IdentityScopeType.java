package app.settings;

/**
 * How a session's DAOs keep the entities they load: Session keeps one instance per key, so loading
 * a row twice gives the same object; None reads a new object every time.
 */
public enum IdentityScopeType {
    None,
    Session
}
