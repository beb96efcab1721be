/*
 * Plain mutable holder of numeric measurement values; fields are public and unvalidated.
 */
package app.settings;

public class Measurement {
    public double weight;
    public float height;
    public float width;
    public int count;
    public double scale;

}
