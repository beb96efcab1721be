package app.settings;

/**
 * Passes every argument unchanged, and in the same order, to the AnimationConfig constructor. Keep
 * both parameter lists aligned.
 */
class AnimationBuilder {
  public AnimationConfig create(String cacheKey, DigestUpdater cacheKeyDigest, int outWidth,
                              int outHeight, Resolver fileResolver,
                              Resolver streamResolver,
                              Transformation transformation,
                              ResourceOption transcoder,
                              DataFetcherFactory manager,
                              Logger logger) {
    return new AnimationConfig(cacheKey, cacheKeyDigest, outWidth, outHeight, fileResolver, streamResolver, transformation, transcoder, manager, logger);
  }
}
