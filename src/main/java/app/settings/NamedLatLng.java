package app.settings;

/**
 * A named position: what a lookup of the address at a position reports, the address's name (empty
 * when there is none) and the position.
 */
public class NamedLatLng extends StdLatLng {
    private final String name;

    public NamedLatLng(String name, StdLatLng position) {
        super(position.latitude, position.longitude, position.cs);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
