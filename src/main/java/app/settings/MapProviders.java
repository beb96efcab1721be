package app.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Makers of MapProvider instances.
 */
public final class MapProviders {

    /**
     * Builds a provider over a map of its own, which its callers fill.
     */
    public static final class DefaultMapFactory {
        public MapProvider build() {
            final Map map = new HashMap();
            return new MapProvider() {
                @Override
                public Map getMap() {
                    return map;
                }
            };
        }
    }
}
