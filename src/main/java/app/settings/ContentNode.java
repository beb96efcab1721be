package app.settings;

/**
 * A node of a built document: its children in order, its parent and its content.
 */
class ContentNode extends ContentList {

    private ContentNode parent;
    private Object content;

    /** Adds a child; a node added here gets this node as its parent. */
    @Override
    public boolean add(Object child) {
        if (child instanceof ContentNode) {
            ((ContentNode) child).parent = this;
        }
        return super.add(child);
    }

    ContentNode getParent() {
        return parent;
    }

    Object getContent() {
        return content;
    }

    void setContent(Object content) {
        this.content = content;
    }
}
