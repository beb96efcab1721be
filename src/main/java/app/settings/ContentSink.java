package app.settings;

/**
 * Receives a document's tree as it is built: the document, then each node as it opens and closes.
 */
interface ContentSink {

    BuildDoc getBuildDoc();

    String getBuildDocName();

    void setBuildDoc(BuildDoc doc);

    void addNode(ContentNode node);

    ContentList getNodes();

    void endNode(ContentNode node);

    int getLineNumber();
}
