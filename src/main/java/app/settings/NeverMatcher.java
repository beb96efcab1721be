/*
 * AnimationHolder that never reports a resource as handled, shared as one instance along with a
 * factory that hands out that instance.
 */
package app.settings;

public class NeverMatcher implements AnimationHolder {

    private static final NeverMatcher INSTANCE = new NeverMatcher();
    private static final MatcherFactory FACTORY = new NeverMatcherFactory();

    public static MatcherFactory getFactory() {
        return FACTORY;
    }

    public static AnimationHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false for every model and target.
     */
    @Override public boolean onResourceReady(Object model, DrawableTarget target) {
        return false;
    }

    public static class NeverMatcherFactory implements MatcherFactory {
        /**
         * Ignores both request flags and returns the shared instance.
         */
        @Override public AnimationHolder getAnimation(boolean isThumbnailRequest, boolean isMainRequest) {
            return INSTANCE;
        }
    }
}
