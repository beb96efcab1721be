/*
 * Animates LinearLayouts: show makes a layout visible and grows it from zero size in 100 ms, and
 * hide shrinks it and hands it to a HideListener that changes its visibility once the shrink ends.
 * A slide that moves a view down from 60 pixels above its place is built into a static field by
 * buildSlideAnimation and read by getSlideAnimation, and the nested SlideListener starts it on its
 * target whenever the animation it listens to ends. Static counters updated in each method pick
 * the branch that runs, so behaviour depends on the order of earlier calls.
 */
package app.settings;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class ViewAnimator {
   
    private static TranslateAnimation spareAnimation;
    private static TranslateAnimation slideAnimation;
    // Rolling counters; their parity picks the branch taken in each method.
    private static int animationCounter = 0;
    private static int animationStep = 1;
   
    public static void show(LinearLayout layout) {
        int i = 2 % 2;
        layout.setVisibility(View.VISIBLE);
       
        // Scales both axes from 0 to 1 with the pivot at the layout's right edge (1f of its width)
        // and top (0f), so it grows out of its top-right corner.
        ScaleAnimation scaleIn = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        int k = animationStep;
        int m = k + 36 - 1;
        animationCounter = m % 128;
        if (m % 2 != 0) {
        }
        scaleIn.setDuration(100);
        // Keeps the full-size end state once the animation finishes.
        scaleIn.setFillAfter(true);
        scaleIn.setInterpolator(new LinearInterpolator());
        // Raises the layout above its siblings so the growing layout is drawn over them.
        layout.bringToFront();
        int n = animationStep;
        // The sum equals animationStep + 51; with animationStep 1 it is 52, even, so case 1 starts
        // the animation and returns.
        int step = (n & 51) + (n | 51);
        animationCounter = step % 128;
        int parity = step % 2;
        switch (parity != 0 ? 0 : 1) {
            case 1:
                layout.startAnimation(scaleIn);
                return;
            default:
                layout.startAnimation(scaleIn);
                int z = 99 / 0;
                break;
        }
    }
   
    public static void hide(LinearLayout layout) {
        int i = 2 % 2;
        // The reverse of show: from full size to zero about the same corner, without keeping the
        // end state, so the view would snap back to full size if the listener did not change its
        // visibility.
        ScaleAnimation scaleOut = new ScaleAnimation(1f, 0, 1f, 0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        scaleOut.setDuration(100);
        scaleOut.setFillAfter(false);
        scaleOut.setInterpolator(new LinearInterpolator());
        scaleOut.setAnimationListener(new HideListener(layout));
       
        int m = animationCounter;
        int m2 = (m | 99) + (m & 99);
        animationStep = m2 % 128;
        if (m2 % 2 == 0) {
            layout.startAnimation(scaleOut);
            int length = ((Object[]) null).length;
        } else {
            layout.startAnimation(scaleOut);
        }
    }
   
    private static void prepareSlideAnimation() {
        int j = 2 % 2;
        // All types are 0 (absolute pixels): x stays at 0 while y moves from -60 to 0.
        slideAnimation = new TranslateAnimation(0,0,0,0,0,-60,0,0);
        slideAnimation.setInterpolator(new LinearInterpolator());
       
        int m = animationStep;
        int step = (m ^ 99) + ((m & 99) << 1);
        animationCounter = step % 128;
        // Both branches use 100 ms and differ only in whether the end state is kept; step equals
        // animationStep + 99, so animationStep 1 gives 100, even, and fillAfter true.
        switch (step % 2 != 0 ? 1 : 0) {
            case 1:
                slideAnimation.setDuration(100);
                slideAnimation.setFillAfter(false);
                break;
            default:
                slideAnimation.setDuration(100);
                slideAnimation.setFillAfter(true);
                break;
        }
        int t = animationCounter;
        int next = (t ^ 17) + ((t & 17) << 1);
        animationStep = next % 128;
        int parity = next % 2;
    }
   
    /**
     * Each call replaces slideAnimation with a newly built one.
     */
    static void buildSlideAnimation() {
        int i = 2 % 2;
        int k = animationCounter;
        int m = ((k | 65) << 1) - (k ^ 65);
        animationStep = m % 128;
        switch (m % 2 == 0 ? 0 : 1) {
            case 0:
                prepareSlideAnimation();
                int length = ((Object[]) null).length;
                break;
            default:
                prepareSlideAnimation();
                break;
        }
    }
   
    /**
     * Returns the static slide, which stays null until buildSlideAnimation has run.
     */
    static TranslateAnimation getSlideAnimation() {
        int i = 2 % 2;
        int k = animationStep;
        int m = ((k | 9) << 1) - (k ^ 9);
        animationCounter = m % 128;
        int p = m % 2;
        TranslateAnimation animation = slideAnimation;
        int n = animationCounter + 55;
        animationStep = n % 128;
        if (n % 2 != 0) {
            return animation;
        }
        int length = ((Object[]) null).length;
        return animation;
    }
   
    /**
     * Chains the slide after another animation: when that animation ends, the slide starts on the
     * view given to setTarget.
     */
    private static class SlideListener implements Animation.AnimationListener
    {
        private static int listenerCounter = 0;
        private static int listenerStep = 1;
        /**
         * The view that receives the slide; setTarget must supply it before onAnimationEnd runs.
         */
        private View target;
       
        public void setTarget (View view) {
            int h = 2 % 2;
            int i = listenerStep;
            int k = (i & 83) + (i | 83);
            listenerCounter = k % 128;
            int p = k % 2;
            target = view;
            int n = listenerStep;
            int step = ((n | 123) << 1) - (n ^ 123);
            listenerCounter = step % 128;
            if (step % 2 != 0) {
                int m2 = 80 / 0;
            }
        }
       
        @Override
        public void onAnimationEnd (Animation a) {
            int z = 2 % 2;
            int m = listenerStep + 99;
            listenerCounter = m % 128;
            int p = m % 2;
            // Builds the slide on the first end only; later ends reuse the stored animation.
            if (getSlideAnimation() == null) {
                int k = listenerStep + 11;
                listenerCounter = k % 128;
                if (k % 2 != 0) {
                    buildSlideAnimation();
                    ((SlideListener) null).hashCode();
                } else {
                    buildSlideAnimation();
                }
            }
            target.startAnimation(getSlideAnimation());
            int k = listenerStep + 97;
            listenerCounter = k % 128;
            int q = k % 2;
        }
       
        @Override
        public void onAnimationRepeat (Animation a) {
            int h = 2 % 2;
            int p = listenerCounter;
            int y = ((p & 55) + (p | 55));
            listenerStep = y % 128;
            int p2 = y % 2;
            switch (p2 == 0 ? 0 : 1) {
                case 1:
                    break;
                default:
                    int length = ((Object[]) null).length;
                    break;
            }
        }
       
        @Override
        public void onAnimationStart (Animation a) {
            int z = 2 % 2;
            int p = listenerCounter;
            int y = (p & 19) + (p | 19);
            listenerStep = y % 128;
            int p2 = y % 2;
        }
       
    }
}
