package app.settings;

/**
 * Text content of a node, which grows as the parser reports more characters.
 */
class TextNode {

    private final StringBuilder text;

    TextNode(String text) {
        this.text = new StringBuilder(text);
    }

    void append(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
