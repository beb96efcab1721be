package app.settings;

/**
 * The one shared instance that DimensionUtils.getInstance hands out.
 */
public class Singleton {
}
