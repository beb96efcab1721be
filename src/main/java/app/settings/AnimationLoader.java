/*
 * Picks the animation for a resource: one taken from memory, or any resource but the first, gets
 * the shared NeverMatcher instance. Otherwise it builds one AnimationFactories from the factory on
 * the first such call and returns that same object on later ones.
 */
package app.settings;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Gives the view animation for the first resource not taken from memory, and no animation
 * otherwise.
 */
class AnimationLoader {

    private final AnimationFactories.AnimationFactory factory;
    private AnimationHolder animation;

    AnimationLoader(AnimationFactories.AnimationFactory factory) {
        this.factory = factory;
    }

    AnimationLoader(final Context context, final int animResId) {
        // The lambda defers AnimationUtils.loadAnimation until the factory is called, so
        // constructing this loader reads no resource.
        this(() -> AnimationUtils.loadAnimation(context, animResId));
    }

    AnimationLoader(final Animation animation) {
        // This factory hands out the same Animation object on every call.
        this(() -> animation);
    }

    AnimationHolder load(boolean isFromMemoryCache, boolean isFirstResource) {
        if (isFromMemoryCache || !isFirstResource) {
            return NeverMatcher.getInstance();
        }
        // Built once and kept unsynchronized, so calls are expected on one thread.
        if (animation == null) {
            animation = new AnimationFactories(factory);
        }
        return animation;
    }
}
