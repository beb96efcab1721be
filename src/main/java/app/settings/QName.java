package app.settings;

/**
 * A name with its namespace, as ItemListAdapter2 lists them.
 */
public class QName {
    public String namespaceUri;
    public String localName;
}
