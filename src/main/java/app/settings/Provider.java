/*
 * Supplies a Service instance each time get is called.
 */
package app.settings;

public interface Provider {
    Service get();
}
