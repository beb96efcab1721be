package app.settings;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * A target that shows a loaded resource in a view, and tells its size once the view has one.
 */
abstract class ViewTarget {

    protected final View view;

    ViewTarget(View view) {
        this.view = view;
    }

    /** Calls back at once when the view is laid out, else before the first draw that has a size. */
    void addSizeCallback(final SizeReadyCallback callback) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            callback.onSizeReady(view.getWidth(), view.getHeight());
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    callback.onSizeReady(view.getWidth(), view.getHeight());
                }
                return true;
            }
        });
    }

    abstract void onResourceReady(Object resource, AnimationHolder animation);
}
