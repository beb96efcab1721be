package app.settings;

/**
 * One shared instance serves every caller. It holds no state, and onResourceReady returns false
 * for any model and target.
 */
public class NeverMatcher implements ResourceListener {

    private static final NeverMatcher INSTANCE = new NeverMatcher();
    private static final MatcherFactory FACTORY = new NeverMatcherFactory();

    public static MatcherFactory getFactory() {
        return FACTORY;
    }

    public static ResourceListener getInstance() {
        return INSTANCE;
    }

    @Override public boolean onResourceReady(Object model, DrawableTarget target) {
        return false;
    }

    public static class NeverMatcherFactory implements MatcherFactory {
        /**
         * Both flags are ignored, so every request receives the same shared instance.
         */
        @Override public ResourceListener create(boolean isThumbnailRequest, boolean isMainRequest) {
            return INSTANCE;
        }
    }
}
