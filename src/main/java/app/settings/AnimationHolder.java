package app.settings;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An animation run when a resource is ready for its target; true when it put the resource on the
 * target itself.
 */
public interface AnimationHolder {

    boolean onResourceReady(Object resource, DrawableTarget target);

    /** What an animation works on: the target's view and the drawable it shows. */
    interface DrawableTarget {

        View getView();

        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }
}
