package app.settings;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Names a position: start() asks the platform's geocoder for the address at the source position,
 * off the main thread, and hands the named position to each listener on the main thread. A
 * position the geocoder can't name (no service, no address there) gets an empty name.
 */
public class AddressLookup implements Listenable {
    private final Geocoder geocoder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private StdLatLng source;

    public AddressLookup(Context context) {
        geocoder = new Geocoder(context);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setSource(StdLatLng position) {
        source = position;
    }

    @Override
    public void start() {
        StdLatLng position = source;
        new Thread(() -> {
            String name = "";
            try {
                List<Address> found = geocoder.getFromLocation(position.latitude, position.longitude, 1);
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    name = found.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                // No geocoder service: the position stays unnamed.
            }
            NamedLatLng address = new NamedLatLng(name, position);
            mainHandler.post(() -> {
                for (Listener listener : listeners) {
                    listener.onEvent(address);
                }
            });
        }).start();
    }
}
