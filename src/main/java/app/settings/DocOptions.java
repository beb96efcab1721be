package app.settings;

/**
 * Options for building a document; BuildDoc.DEFAULT_OPTIONS when none are given.
 */
class DocOptions {
}
