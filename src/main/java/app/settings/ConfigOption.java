/*
 * Plain data holder grouping a title, summary, enabled flag and StdLatLng entry.
 */
package app.settings;

public class ConfigOption {
	public String title;
	public String summary;
	public boolean enabled;
	public StdLatLng entry;
}
