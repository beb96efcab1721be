/*
 * Marker subtype of ResourceLoader that adds no methods of its own.
 */
package app.settings;

public interface LocationEventListener extends ResourceLoader {

}
