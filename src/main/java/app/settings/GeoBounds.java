package app.settings;

public class GeoBounds
extends StdLatLng {
    private static int guardState = 0;
    private static int pendingState = 1;

    public GeoBounds(double lat, double lng) {
        super(lat, lng, 2);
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
            pendingState = (guardState + 61) % 128;
        }
        guardState = (pendingState + 47) % 128;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
