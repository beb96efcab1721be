package app.settings;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Cross-fades from the drawable the target shows to the new one over the duration; with none
 * shown, runs the default animation instead.
 */
class AnimationCache implements AnimationHolder {

    private final AnimationHolder defaultAnimation;
    private final int duration;

    AnimationCache(AnimationHolder defaultAnimation, int duration) {
        this.defaultAnimation = defaultAnimation;
        this.duration = duration;
    }

    @Override
    public boolean onResourceReady(Object resource, DrawableTarget target) {
        Drawable previous = target.getCurrentDrawable();
        if (previous == null) {
            defaultAnimation.onResourceReady(resource, target);
            return false;
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[] {previous, (Drawable) resource});
        transition.setCrossFadeEnabled(true);
        transition.startTransition(duration);
        target.setDrawable(transition);
        return true;
    }
}
