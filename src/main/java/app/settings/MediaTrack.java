/*
 * Plain mutable record of one media track: text metadata, duration, size and enabled flag.
 */
package app.settings;

public class MediaTrack {
    public String  title;
    public String  artist;
    public String  album;
    public String  genre;
    public long    durationMs;
    public long    sizeBytes;
    public boolean enabled;
}
