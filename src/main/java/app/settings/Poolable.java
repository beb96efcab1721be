package app.settings;

/**
 * A key that GroupedLinkedMap releases once it no longer holds it.
 */
interface Poolable {

    void release();
}
