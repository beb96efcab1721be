package app.settings;

/**
 * The one resource pool PoolProvider hands out.
 */
public enum ResourcePool {
    INSTANCE
}
