package app.settings;

/**
 * The events a document parser reports while it reads.
 */
interface ParseEvents {

    void startDocument();

    void characters(char[] ch, int start, int length);

    void endDocument();
}
