package app.settings;

import com.baidu.mapapi.model.LatLng;

public class GeoPoint
extends StdLatLng {
    private static int nextState = 0;
    private static int currentState = 1;

    public GeoPoint(double lat, double lng) {
        super(lat, lng, 3);
        boolean matched;
        try {
            matched = (Boolean) ((Class) ClassResolver.resolve('\u0000', 6, 0))
                    .getMethod("\u02ca\u0971", Double.TYPE, Double.TYPE).invoke(null, lat, lng);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw rethrow(cause != null ? cause : t);
        }
        if (matched) {
            this.cs = 1;
            int counter = (nextState & 0x77) + (nextState | 0x77);
            currentState = counter % 128;
        }
        int counter = nextState + 8 - 1;
        currentState = counter % 128;
    }

    public GeoPoint(StdLatLng stdLatLng) {
        this.copyFrom(stdLatLng);
    }

    private void copyFrom(StdLatLng stdLatLng) {
        int counter = currentState + 81;
        nextState = counter % 128;
        double lat = stdLatLng.latitude;
        double lng = stdLatLng.longitude;
        boolean matched;
        try {
            matched = (Boolean) ((Class) ClassResolver.resolve('\u0000', 6, 0))
                    .getMethod("\u02ca\u0971", Double.TYPE, Double.TYPE).invoke(null, lat, lng);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw rethrow(cause != null ? cause : t);
        }
        if (!matched) {
            if (stdLatLng.cs == 1) {
                double[] converted;
                try {
                    converted = (double[]) ((Class) ClassResolver.resolve('\u0000', 6, 0))
                            .getMethod("\u02bd", Double.TYPE, Double.TYPE)
                            .invoke(null, stdLatLng.latitude, stdLatLng.longitude);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                counter = nextState + 96 - 1;
                currentState = counter % 128;
                if (counter % 2 == 0) {
                    this.latitude = converted[0];
                    this.longitude = converted[0];
                } else {
                    this.latitude = converted[0];
                    this.longitude = converted[1];
                }
                this.cs = 3;
                counter = currentState + 93;
                nextState = counter % 128;
                return;
            }
            if (stdLatLng.cs == 3) {
                this.latitude = stdLatLng.latitude;
                this.longitude = stdLatLng.longitude;
                counter = ((currentState | 0x7b) << 1) - (currentState ^ 0x7b);
                nextState = counter % 128;
                this.cs = 3;
                return;
            }
            if (stdLatLng.cs == 2) {
                double[] converted;
                try {
                    converted = (double[]) ((Class) ClassResolver.resolve('\u0000', 6, 0))
                            .getMethod("\u0971\u0971", Double.TYPE, Double.TYPE)
                            .invoke(null, stdLatLng.latitude, stdLatLng.longitude);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                counter = (nextState ^ 0x4d) + ((nextState & 0x4d) << 1);
                currentState = counter % 128;
                if (counter % 2 == 0) {
                    this.latitude = converted[1];
                    this.longitude = converted[1];
                } else {
                    this.latitude = converted[0];
                    this.longitude = converted[1];
                }
                counter = (nextState & 0x3f) + (nextState | 0x3f);
                currentState = counter % 128;
                this.cs = 3;
            }
            return;
        }
        if (stdLatLng.cs == 2) {
            double[] converted;
            try {
                converted = (double[]) ((Class) ClassResolver.resolve('\u0000', 6, 0))
                        .getMethod("\u02bc", Double.TYPE, Double.TYPE)
                        .invoke(null, stdLatLng.latitude, stdLatLng.longitude);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
            counter = nextState + 10 - 1;
            currentState = counter % 128;
            this.latitude = converted[0];
            this.longitude = converted[1];
            this.cs = 1;
            counter = ((currentState | 0x1f) << 1) - (currentState ^ 0x1f);
            nextState = counter % 128;
            return;
        }
        if (stdLatLng.cs == 1) {
            counter = ((nextState | 0x7b) << 1) - (nextState ^ 0x7b);
            currentState = counter % 128;
            this.latitude = stdLatLng.latitude;
            this.longitude = stdLatLng.longitude;
            counter = (currentState & 0x43) + (currentState | 0x43);
            nextState = counter % 128;
            this.cs = 1;
            counter = ((nextState | 0x6d) << 1) - (nextState ^ 0x6d);
            currentState = counter % 128;
            return;
        }
        if (stdLatLng.cs == 3) {
            counter = currentState + 42 - 1;
            nextState = counter % 128;
            double[] converted;
            try {
                converted = (double[]) ((Class) ClassResolver.resolve('\u0000', 6, 0))
                        .getMethod("\u02cb\u0971", Double.TYPE, Double.TYPE)
                        .invoke(null, stdLatLng.latitude, stdLatLng.longitude);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
            counter = (currentState ^ 0x21) + ((currentState & 0x21) << 1);
            nextState = counter % 128;
            this.latitude = converted[0];
            this.longitude = converted[1];
            this.cs = 1;
        }
    }

    public LatLng toLatLng() {
        LatLng latLng = new LatLng(this.latitude, this.longitude);
        int counter = currentState + 117;
        nextState = counter % 128;
        return latLng;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
