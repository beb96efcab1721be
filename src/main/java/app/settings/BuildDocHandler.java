/*
 * Builds a tree of content nodes from parse callbacks. addNode attaches each node either to the
 * root list or to the current node, then makes it current. endNode makes the current node's parent
 * current, and characters stores text on the current node. setBuildDoc records the document and
 * also puts its string form in the root list. Callers must pair each addNode with an endNode and
 * call characters only while a node is current.
 */
package app.settings;

class BuildDocHandler implements ContentSink, ParseEvents {

    private final ContentList nodes;
    private BuildDoc buildDoc;
    private ContentNode currentNode;
    private final DocOptions options;

    public BuildDocHandler() {
        this(null);
    }

    public BuildDocHandler(DocOptions opts) {
        buildDoc = null;
        nodes = new ContentList();
        currentNode = null;
        // A null options argument falls back to BuildDoc.DEFAULT_OPTIONS.
        options = (opts == null ? BuildDoc.DEFAULT_OPTIONS : opts);
    }

    @Override
    public String toString() {
        if (buildDoc != null) {
            return new StringBuffer().append("BuildDoc: ").append(buildDoc.toString()).toString();
        }

        // With no document set, this returns null rather than a string.
        return null;
    }

    @Override
    public BuildDoc getBuildDoc() {
        return buildDoc;
    }

    @Override
    public String getBuildDocName() {
        if (buildDoc != null) {
            return buildDoc.getName();
        }

        return null;
    }

    @Override
    public void setBuildDoc(BuildDoc b) {
        this.buildDoc = b;
        // The document's string form goes into the same root list as top-level nodes.
        this.nodes.add(b.toString());
    }

    @Override
    public void addNode(ContentNode b) {
        if (currentNode == null) {
            nodes.add(b);
        } else {
            currentNode.add(b);
        }

        // The added node becomes current, so later nodes nest under it until endNode is called.
        currentNode = b;
    }

    @Override
    public ContentList getNodes() {
        return this.nodes;
    }

    @Override
    public void endNode(ContentNode b) {
        // The argument is ignored; each call moves one level up from the current node, undoing one
        // addNode.
        currentNode = currentNode.getParent();
    }

    @Override
    public int getLineNumber() {
        if (buildDoc != null) {
            // Reports the document's level, or -1 when no document is set.
            return buildDoc.getLevel();
        }

        return -1;
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void characters(char ch[], int start, int length) {
        ContentNode c = currentNode;

        // Consecutive chunks are merged into one TextNode; any other content is replaced by a new
        // TextNode.
        if (c.getContent() instanceof TextNode) {
            ((TextNode) c.getContent()).append(ch, start, length);
        } else {
            c.setContent(new TextNode(new String(ch, start, length)));
        }
    }

    @Override
    public void endDocument() {
    }

}
