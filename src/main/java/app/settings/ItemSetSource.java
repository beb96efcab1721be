package app.settings;

import java.util.Set;

/**
 * Something that yields a set of items.
 */
interface ItemSetSource {
    Set getItems();
}
