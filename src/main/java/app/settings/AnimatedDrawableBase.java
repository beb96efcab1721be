package app.settings;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Base class that covers feature of animated drawables.
 */
public abstract class AnimatedDrawableBase
    extends Drawable
    implements Animatable {
  /** The value to use with setLoopCount() to loop indefinitely. */
  public static final int LOOP_FOREVER = -1;
  public static final int FRAME_START = 0;

  /**
   * Takes LOOP_FOREVER (-1) for endless looping, otherwise a loop count.
   */
  public abstract void setLoopCount(int loopCount);

  public abstract boolean isAnimated();

}
