/*
 * Holds, as final fields set once by its constructor, what a loaded resource depends on: a cache
 * key and its digest, the output width and height, separate decoders for file and stream data, the
 * transformation, the transcoder, the fetcher factory and the logger. It has no other code.
 */
package app.settings;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Transformation;

/**
 * Everything a loaded resource depends on, as AnimationBuilder collects it.
 */
class AnimationConfig {

    /**
     * The key is stored as given, alongside the digest updater it is paired with.
     */
    private final String cacheKey;
    private final DigestUpdater cacheKeyDigest;
    /**
     * Width and height are kept exactly as passed, with no range check.
     */
    private final int outWidth;
    private final int outHeight;
    /**
     * File data and stream data each have their own decoder.
     */
    private final ResourceDecoder fileResolver;
    private final ResourceDecoder streamResolver;
    private final Transformation transformation;
    private final ResourceOption transcoder;
    private final DataFetcherFactory manager;
    private final Logger logger;

    AnimationConfig(String cacheKey, DigestUpdater cacheKeyDigest, int outWidth, int outHeight,
            ResourceDecoder fileResolver, ResourceDecoder streamResolver, Transformation transformation,
            ResourceOption transcoder, DataFetcherFactory manager, Logger logger) {
        this.cacheKey = cacheKey;
        this.cacheKeyDigest = cacheKeyDigest;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.fileResolver = fileResolver;
        this.streamResolver = streamResolver;
        this.transformation = transformation;
        this.transcoder = transcoder;
        this.manager = manager;
        this.logger = logger;
    }
}
