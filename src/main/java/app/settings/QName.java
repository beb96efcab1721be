package app.settings;

/**
 * A name with its namespace, as QNameListAdapter lists them.
 */
public class QName {
    public String namespaceUri;
    public String localName;
}
