/*
 * Distributes system window insets from a ViewGroup to its children, turning them into padding or
 * into forwarded insets. The constructor installs one of two listeners on the group: a platform
 * listener when NotchHelper reports display-cutout support, or a ViewCompat listener otherwise.
 * Each listener returns the insets consumed when ˏ on the weakly held iF object returns true.
 * applyInsets picks applyWindowInsets or applyCompatInsets by the same cutout test, and
 * applyRectInsets does the same job for a plain Rect. All paths share bottomThreshold and
 * adjustRectForGravity, and they return true if any child reports the insets handled.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class WindowInsetsHandler {
    /**
     * Held weakly so the handler does not keep the iF object alive. Once that object is collected,
     * get() returns null and the listeners pass insets through unconsumed.
     */
    private WeakReference listenerRef;
    private int bottomThreshold;
    /**
     * Counts nested applyWindowInsets calls, so the tree walk in resetInsetsTree runs only at the
     * outermost call.
     */
    private int dispatchDepth = 0;
    @TargetApi(Build.VERSION_CODES.P)
    private void installInsetsListener(ViewGroup viewGroup) {
        // On this path a display cutout is consumed together with the system window insets, so the
        // returned insets carry neither.
        viewGroup.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                if (listenerRef.get() != null
                        && ((com.qmuiteam.qmui.widget.iF) listenerRef.get()).ˏ(insets)) {

                    WindowInsets newInsets = insets.consumeSystemWindowInsets();
                    if (newInsets.getDisplayCutout() != null) {
                        newInsets = newInsets.consumeDisplayCutout();

                    }
                    return newInsets;
                }
                return insets;
            }
        });
    }
    public WindowInsetsHandler(ViewGroup viewGroup, com.qmuiteam.qmui.widget.iF listener) {
        this.listenerRef = new WeakReference(listener);
        // 100 dp converted to pixels. A bottom inset at or above this becomes the group's own
        // bottom padding instead of being passed to children.
        bottomThreshold = DisplayUtils.dpToPx(viewGroup.getContext(), 100);
        if (NotchHelper.supportsDisplayCutout()) {
            installInsetsListener(viewGroup);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(viewGroup, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Before Lollipop the compat insets are always returned unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (listenerRef.get() != null
                                && ((com.qmuiteam.qmui.widget.iF) listenerRef.get()).ˏ(insets)) {
                            return insets.consumeSystemWindowInsets();
                        }
                    }
                    return insets;
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean applyRectInsets(ViewGroup viewGroup, Rect rect) {
        boolean applied = false;
        // With a threshold of 300 px, a bottom inset of 330 becomes the group's padding and
        // children get 0. An inset of 80 leaves the group's padding at 0 and passes 80 down.
        if (rect.bottom >= bottomThreshold) {
            ViewHelper.setPaddingBottom(viewGroup, rect.bottom);
            // This changes the caller's Rect, so the caller also sees a bottom of 0 after the
            // call.
            rect.bottom = 0;
        } else {
            ViewHelper.setPaddingBottom(viewGroup, 0);
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (shouldSkipInsets(child)) {
                continue;
            }
            // Each child gets its own copy, so gravity trimming for one child does not leak into
            // the next.
            Rect childRect = new Rect(rect);
            adjustRectForGravity(child, childRect);
            // Ordinary children get the rect as padding and iF children handle it through ॱ. Any
            // other insets root is a CoordinatorLayout, so the cast below holds, and this method
            // recurses into it.
            if (!isInsetsRoot(child)) {
                child.setPadding(
                        childRect.left,
                        childRect.top,
                        childRect.right,
                        childRect.bottom);
            } else if (child instanceof com.qmuiteam.qmui.widget.iF) {
                boolean v = ((com.qmuiteam.qmui.widget.iF) child).ॱ(childRect);
                // The child call runs before the OR, so every child is visited even after one
                // returns true.
                applied = applied || v;
            } else {
                boolean v = applyRectInsets((ViewGroup) child, childRect);
                applied = applied || v;
            }
        }
        return applied;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean applyInsets(ViewGroup viewGroup, Object insetsObj) {
        if (NotchHelper.supportsDisplayCutout()) {
            return applyWindowInsets(viewGroup, (WindowInsets) insetsObj);
        } else {
            return applyCompatInsets(viewGroup, (WindowInsetsCompat) insetsObj);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean applyCompatInsets(ViewGroup viewGroup, WindowInsetsCompat insets) {
        Rect childRect;

        // Without system window insets, neither the group's padding nor any child is touched.
        if (!insets.hasSystemWindowInsets()) {
            return false;
        }
        boolean applied = false;
        boolean bottomDelivered = false;
        if (insets.getSystemWindowInsetBottom() >= bottomThreshold) {
            bottomDelivered = true;
            ViewHelper.setPaddingBottom(viewGroup, insets.getSystemWindowInsetBottom());
        } else {
            ViewHelper.setPaddingBottom(viewGroup, 0);
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (shouldSkipInsets(child)) {
                continue;
            }
            int left = insets.getSystemWindowInsetLeft();
            int right = insets.getSystemWindowInsetRight();

            // In landscape on a notched screen, the side insets are widened to at least the
            // cutout's safe insets, so content clears the notch.
            if (NotchHelper.hasNotch(viewGroup) && viewGroup.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                left = Math.max(left, NotchHelper.getSafeInsetLeft(viewGroup));
                right = Math.max(right, NotchHelper.getSafeInsetRight(viewGroup));
            }
            // When the group already took the bottom inset as padding, children get 0 there so it
            // is not applied twice.
            childRect = new Rect(
                    left,
                    insets.getSystemWindowInsetTop(),
                    right,
                    bottomDelivered ? 0 : insets.getSystemWindowInsetBottom()
            );

            adjustRectForGravity(child, childRect);

            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, insets.replaceSystemWindowInsets(
                    childRect.left,
                    childRect.top,
                    childRect.right,
                    childRect.bottom
            ));
            // applied becomes true once any child returns consumed insets. A null result counts as
            // not consumed.
            if (!applied && (childInsets == null || !childInsets.isConsumed())) {
                applied = false;
            } else {
                applied = true;
            }
        }
        return applied;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public boolean applyWindowInsets(ViewGroup viewGroup, WindowInsets insets) {
        boolean applied;
        Rect childRect;
        boolean bottomDelivered;
        dispatchDepth++;
        if (NotchHelper.supportsDisplayCutout()) {
            // Only the outermost call walks the tree, because nested calls for child groups would
            // repeat the walk.
            if (dispatchDepth == 1) {
                resetInsetsTree(viewGroup);
            }
            // The cutout is consumed before dispatch, so children see only system window insets.
            insets = insets.consumeDisplayCutout();
        }
        applied = false;
        if (insets.hasSystemWindowInsets()) {
            bottomDelivered = false;
            if (insets.getSystemWindowInsetBottom() >= bottomThreshold) {
                bottomDelivered = true;
                ViewHelper.setPaddingBottom(viewGroup, insets.getSystemWindowInsetBottom());
            } else {
                ViewHelper.setPaddingBottom(viewGroup, 0);
            }

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (shouldSkipInsets(child)) {
                    continue;
                }

                childRect = new Rect(
                        insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(),
                        bottomDelivered ? 0 : insets.getSystemWindowInsetBottom()
                );

                adjustRectForGravity(child, childRect);

                WindowInsets childInsets = child.dispatchApplyWindowInsets(insets.replaceSystemWindowInsets(childRect));
                if (!applied && !childInsets.isConsumed()) {
                    applied = false;
                } else {
                    applied = true;
                }
            }
        }
        dispatchDepth--;
        return applied;
    }

    /**
     * Visits views depth-first, calling ˊ on each If. It does not descend below an If whose ˊ
     * returns true.
     */
    private void resetInsetsTree(View view) {
        if (view instanceof com.qmuiteam.qmui.widget.If
                && ((com.qmuiteam.qmui.widget.If) view).ˊ()) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                resetInsetsTree(viewGroup.getChildAt(i));
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean shouldSkipInsets(View v) {
        // A child is skipped only if it neither fits system windows nor is an insets root. Roots
        // always receive insets.
        return !v.getFitsSystemWindows() && !isInsetsRoot(v);
    }

    public static boolean isInsetsRoot(View view) {
        return view instanceof com.qmuiteam.qmui.widget.iF
                || view instanceof CoordinatorLayout;
    }

    @SuppressLint("RtlHardcoded")
    public void adjustRectForGravity(View child, Rect rect) {
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        // Params other than FrameLayout's default to TOP|LEFT, and FrameLayout's unspecified
        // gravity of -1 is mapped to TOP|LEFT as well.
        int gravity = Gravity.TOP | Gravity.LEFT;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) layoutParams).gravity;
        }
        gravity = gravity == -1 ? Gravity.TOP | Gravity.LEFT : gravity;

        // A child that doesn't fill the width drops the side it doesn't touch. A wrap_content
        // child with LEFT gravity keeps its left inset and gets right 0. Centred or MATCH_PARENT
        // children keep both sides.
        if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    rect.right = 0;
                    break;
                case Gravity.RIGHT:
                    rect.left = 0;
                    break;
                default:
                    break;
            }
        }

        // Vertically the same rule applies: a TOP child loses its bottom inset, and a BOTTOM child
        // loses its top inset.
        if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    rect.bottom = 0;
                    break;
                case Gravity.BOTTOM:
                    rect.top = 0;
                    break;
                default:
                    break;
            }
        }

    }

}
