/*
 * An ItemSetSource whose getItems always returns the shared, immutable empty set.
 */
package app.settings;

import java.util.Collections;
import java.util.Set;

final class EmptyItemSource implements ItemSetSource {
    @Override
    public Set getItems() {
        return Collections.emptySet();
    }
}
