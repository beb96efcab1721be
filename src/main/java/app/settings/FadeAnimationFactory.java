package app.settings;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Hands out fade listeners. The first resource gets none, and later ones get a cached fade-in or
 * fade-out, chosen by isMemoryCacheable.
 */
public class FadeAnimationFactory implements MatcherFactory {
  private static final int DEFAULT_DURATION = 300;
  private final int duration;
  private AnimationCache fadeInCache;
  private AnimationCache fadeOutCache;
  private final AnimationLoader loader;

  /**
   * Default constructor. Use the default fade animation at 300ms.
   */
  public FadeAnimationFactory() {
    this(DEFAULT_DURATION);
  }

  /**
   * Use the default fade animation at the given duration.
   *
   * @param duration the duration to be passed trough to
   *                 {@link android.view.animation.Animation#setDuration(long)}.
   */
  public FadeAnimationFactory(int duration) {
    // The duration is used twice: once in the default fade animation, and again in each
    // AnimationCache built later.
    this(new AnimationLoader(new FadeFactory(duration)), duration);
  }

  /**
   * Use the given animation.
   *
   * @param context   the context used to load the animation.
   * @param animResId the resource id of an {@link android.view.animation.Animation}
   * @param duration  the duration to be passed trough to
   *                  {@link android.view.animation.Animation#setDuration(long)}.
   */
  public FadeAnimationFactory(Context context, int animResId, int duration) {
    this(new AnimationLoader(context, animResId), duration);
  }

  /**
   * Use the given animation.
   *
   * @param animation the animation to use.
   * @param duration  the duration to be passed trough to
   *                  {@link android.view.animation.Animation#setDuration(long)}.
   */
  public FadeAnimationFactory(Animation animation, int duration) {
    this(new AnimationLoader(animation), duration);
  }

  /**
   * Use the given animation.
   *
   * @param loader   used to load the animation.
   * @param duration the duration to be passed trough to
   *                 {@link android.view.animation.Animation#setDuration(long)}.
   */
  FadeAnimationFactory(AnimationLoader loader, int duration) {
    this.loader = loader;
    this.duration = duration;
  }

  /** {@inheritDoc} */
  @Override
  public AnimationHolder getAnimation(boolean isFirstResource,
      boolean isMemoryCacheable) {
    // The first resource gets NeverMatcher's shared instance instead of an animation.
    if (isFirstResource) {
      return NeverMatcher.getInstance();
    }
    return isMemoryCacheable ? getFadeInAnimation() : getFadeOutAnimation();
  }

  /**
   * Built on the first request, then the same instance is returned on every later call.
   */
  private AnimationHolder getFadeInAnimation() {
    if (fadeInCache == null) {
      AnimationHolder holder = loader.load(false, true);
      fadeInCache = new AnimationCache(holder, duration);
    }
    return fadeInCache;
  }

  /**
   * Cached separately from the fade-in, so each variant is loaded at most once per factory.
   */
  private AnimationHolder getFadeOutAnimation() {
    if (fadeOutCache == null) {
      AnimationHolder holder = loader.load(false, false);
      fadeOutCache = new AnimationCache(holder, duration);
    }
    return fadeOutCache;
  }

  private static class FadeFactory implements AnimationFactories.AnimationFactory {
    private final int duration;

    FadeFactory(int duration) {
      this.duration = duration;
    }

    /** {@inheritDoc} */
    @Override
    public Animation createAnimation() {
      // Fades alpha from fully transparent (0) to fully opaque (1).
      AlphaAnimation fadeAnimation = new AlphaAnimation(0f, 1f);
      fadeAnimation.setDuration(duration);
      return fadeAnimation;
    }
  }
}
