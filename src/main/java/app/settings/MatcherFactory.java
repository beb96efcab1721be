package app.settings;

/**
 * Gives the animation for a resource, by whether it is the first one and whether it can be
 * cached in memory.
 */
public interface MatcherFactory {

    AnimationHolder getAnimation(boolean isFirstResource, boolean isMemoryCacheable);
}
