package app.settings;

/**
 * Receives the map status results that ResultDispatcher posts, on its handler's thread.
 */
public interface ResultListener {

    void onPrimaryResult(MapStatusInfo info);

    void onSecondaryResult(MapStatusInfo info);
}
