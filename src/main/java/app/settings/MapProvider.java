/*
 * Supplies a Map on request, with an empty instance and a DEFAULT built by
 * MapProviders.DefaultMapFactory.
 */
package app.settings;

import java.util.Collections;
import java.util.Map;

public interface MapProvider {

  @Deprecated
  MapProvider EMPTY = new MapProvider() {
    @Override
    public Map getMap() {
      return Collections.emptyMap();
    }
  };

  MapProvider DEFAULT = new MapProviders.DefaultMapFactory().build();

  Map getMap();
}
