package app.settings;

import java.util.ArrayList;

/**
 * The items of a built document, in document order: nodes and text.
 */
class ContentList extends ArrayList<Object> {
}
