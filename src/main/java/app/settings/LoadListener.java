/*
 * Callback set for a load; only onLoad declares the checked LoadException.
 */
package app.settings;

public interface LoadListener {
    void onStart(StartEvent event);

    void onProgress(ProgressEvent event);

    void onKey(HashKey key);

    void onLoad(LoadEvent event) throws LoadException;

    void onCancel(CancelEvent event);

    void onError(TextNodeExpr event);
}
