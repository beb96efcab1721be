package app.settings;

/**
 * Registered listeners receive AddressCodec values through onEvent.
 */
public interface Listenable {
    void addListener(Listener listener);

    void start();

    void setSource(StdLatLng news);


    interface Listener {
        void onEvent(AddressCodec latlng);
    }
}
