/*
 * Builds an AnimationConfig by handing ten values, unchanged and in the order received, to its
 * constructor. The builder keeps no state of its own.
 */
package app.settings;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Transformation;

class AnimationBuilder {
  /**
   * outWidth and outHeight share a type, and so do the two ResourceDecoder parameters. Swapping
   * either pair still compiles but silently mixes the values up.
   */
  public AnimationConfig create(String cacheKey, DigestUpdater cacheKeyDigest, int outWidth,
                              int outHeight, ResourceDecoder fileResolver,
                              ResourceDecoder streamResolver,
                              Transformation transformation,
                              ResourceOption transcoder,
                              DataFetcherFactory manager,
                              Logger logger) {
    return new AnimationConfig(cacheKey, cacheKeyDigest, outWidth, outHeight, fileResolver, streamResolver, transformation, transcoder, manager, logger);
  }
}
