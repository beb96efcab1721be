/*
 * Records a view's width and height once. bindView creates a SizeTarget that registers this object
 * as its size callback. onSizeReady stores the pair and drops the target. getSize returns a copy
 * of the pair, or null before it arrives, and ignores its arguments.
 */
package app.settings;

import android.view.View;

import java.util.Arrays;

import com.bumptech.glide.request.target.SizeReadyCallback;

/** A helper class that obtains and stores the size of an {@link android.view.View}. */
public class SizeDeterminer implements Preloader.SizeSource, SizeReadyCallback {

    private int[] size;
    private SizeTarget target;

    public SizeDeterminer() {
    }

    @SuppressWarnings("WeakerAccess")
    public SizeDeterminer(View view) {
        bindView(view);
    }

    @Override
    public int[] getSize(Object key, int width, int height) {
        // Returns a copy so that callers cannot alter the stored size.
        return size == null ? null : Arrays.copyOf(size, size.length);
    }

    @Override
    public void onSizeReady(int width, int height) {
        this.size = new int[] { width, height };
        target = null;
    }


    @SuppressWarnings("WeakerAccess")
    public void bindView(View view) {
        // Only the first view binds; later calls are ignored while a measurement is pending or
        // once a size exists.
        if (size != null || target != null) {
            return;
        }
        target = new SizeTarget(view, this);
    }

    @SuppressWarnings("WeakerAccess")
    private static final class SizeTarget extends ViewTarget {

        public SizeTarget(View view, SizeReadyCallback sizeReadyCallback) {
            super(view);
            addSizeCallback(sizeReadyCallback);
        }


        @Override
        public void onResourceReady(Object resource, AnimationHolder glideAnimation) {
            // Do nothing.
        }
    }
}
