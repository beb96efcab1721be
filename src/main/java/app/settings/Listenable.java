package app.settings;

/**
 * Registered listeners receive NamedLatLng values through onEvent.
 */
public interface Listenable {
    void addListener(Listener listener);

    void start();

    void setSource(StdLatLng position);


    interface Listener {
        void onEvent(NamedLatLng latlng);
    }
}
