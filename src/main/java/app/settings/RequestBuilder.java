/*
 * Fluent request builder over OverlayOptions: nearly every method forwards to the same-named
 * superclass method and returns this, so calls chain with the return type narrowed to
 * RequestBuilder. The transform methods wrap each Transformation in a PoolBackedTransformation
 * bound to the registry's bitmap pool before forwarding it. crossFade, placeholder, the
 * two-argument animate and override each install a new FadeAnimationFactory built from their
 * arguments. The applyFitCenter and applyCenterCrop hooks route back into fitCenter and
 * centerCrop, so those presets get the same wrapping.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.provider.LoadProvider;

public class RequestBuilder extends OverlayOptions implements Tunable {
    /**
     * Package-private, so instances come only from code in app.settings; all three arguments go
     * unchanged to OverlayOptions.
     */
    RequestBuilder(LoadProvider loadProvider, Class transcodeClass,
            OverlayOptions other) {
        super(loadProvider, transcodeClass, other);
    }

    @Override
    public RequestBuilder apply(OverlayOptions requestOptions) {
        super.apply(requestOptions);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RequestBuilder thumbnail(RequestBuilder thumbnailRequest) {
        super.apply(thumbnailRequest);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder sizeMultiplier(float sizeMultiplier) {
        super.sizeMultiplier(sizeMultiplier);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder thumbnailMultiplier(float thumbSizeMultiplier) {
        super.thumbnailMultiplier(thumbSizeMultiplier);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder setDiskCacheStrategy(Decoder strategy) {
        super.setDiskCacheStrategy(strategy);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder setPriority(Decoder priority) {
        super.setPriority(priority);
        return this;
    }

    @Override
    public RequestBuilder setOptions(Encoder encoder) {
        super.setOptions(encoder);
        return this;
    }

    @Override
    public RequestBuilder setListener(FetchOptions listener) {
        super.setListener(listener);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder centerCrop() {
        // Builds a one-element array so the preset goes through transform(BitmapTransformation...)
        // and is pool-wrapped like a caller's transformation.
        return transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{registry.centerCrop()});
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder fitCenter() {
        // Same path as centerCrop, using the registry's fitCenter preset.
        return transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{registry.fitCenter()});
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public RequestBuilder transform(com.bumptech.glide.load.resource.bitmap.BitmapTransformation... transformations) {
        // Each transformation is wrapped so it draws bitmaps from the pool held by
        // registry.
        return transform(wrapTransforms(transformations));
    }

    /**
     * 自定义转换
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public RequestBuilder transforms(Transformation... transformer) {
        // Accepts any Transformation, not only bitmap ones, and wraps each one with the same pool.
        return transform(wrapTransforms(transformer));
    }

    /**
     * 用位图池包装每个转换
     */
    @SuppressWarnings({"unchecked", "WeakerAccess", "MixedArrayDimensions"})
    private PoolBackedTransformation[] wrapTransforms(Transformation[] transformers) {
        // Output keeps the input's order and length: an empty input yields an empty array, and a
        // null array fails on .length.
        PoolBackedTransformation[] result = new PoolBackedTransformation[transformers.length];
        for (int i = 0; i < transformers.length; i++) {
            result[i] = new PoolBackedTransformation(transformers[i], registry.getBitmapPool());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder transform(Transformation... transformers) {
        // Hands the transformers to the superclass as given, without wrapping them.
        super.transform(transformers);
        return this;
    }

    @Override
    public RequestBuilder setKeyTransformer(KeyTransformer signature) {
        super.setKeyTransformer(signature);
        return this;
    }

    @Override
    public RequestBuilder crossFade() {
        // Installs a FadeAnimationFactory built with no arguments through setAnimation.
        super.setAnimation(new FadeAnimationFactory());
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder placeholder(int duration) {
        // The duration goes into a FadeAnimationFactory given to setAnimation; this method sets no
        // drawable.
        super.setAnimation(new FadeAnimationFactory(duration));
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Deprecated
    public RequestBuilder animate(Animation animation, int duration) {
        // Both the Animation and its duration are passed to a FadeAnimationFactory that is given
        // to setAnimation.
        super.setAnimation(new FadeAnimationFactory(animation, duration));
        return this;
    }

    @Override
    public RequestBuilder override(int width, int height) {
        // Width and height, together with the inherited context, build a FadeAnimationFactory
        // given to setAnimation; overrideSize is the method that forwards a size to the
        // superclass.
        super.setAnimation(new FadeAnimationFactory(context, width, height));
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder noAnimation() {
        super.noAnimation();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder error(int resourceId) {
        super.error(resourceId);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder animate(int animId) {
        super.animate(animId);
        return this;
    }

    @Override
    @Deprecated
    public RequestBuilder animate(Animation animation) {
        super.animate(animation);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder fallback(Drawable drawable) {
        super.fallback(drawable);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder fallback(int fallback) {
        super.fallback(fallback);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder setFallbackDrawable(Drawable drawable) {
        super.setFallbackDrawable(drawable);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder placeholderDrawable(Drawable drawable) {
        super.placeholderDrawable(drawable);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder setAnimation(MatcherFactory factory) {
        // Public entry point for any MatcherFactory; the fade helpers above call the superclass
        // setter directly, bypassing this override.
        super.setAnimation(factory);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder setEncoder(DiskCacheStrategy encoder) {
        super.setEncoder(encoder);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder dontAnimate(boolean dontAnimate) {
        super.dontAnimate(dontAnimate);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder overrideSize(int overrideWidth, int overrideHeight) {
        // Forwards width and height unchanged, with no range check made here.
        super.overrideSize(overrideWidth, overrideHeight);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder setOption(Logger logger) {
        super.setOption(logger);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder signature(DigestUpdater signature) {
        super.signature(signature);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder tag(Object tag) {
        // The tag object is passed through as is, and null is not filtered here.
        super.tag(tag);
        return this;
    }

    @Override
    public Object clone() {
        // Delegates to cloneRequest so callers of Object.clone get the same RequestBuilder copy.
        return cloneRequest();
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder cloneRequest() {
        // The cast requires the superclass copy to be a RequestBuilder at runtime; otherwise it
        // throws ClassCastException.
        return (RequestBuilder) super.cloneRequest();
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder dontTransform() {
        super.dontTransform();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder timeout(int timeout) {
        super.timeout(timeout);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder setOption(OptionSet.Option option) {
        super.setOption(option);
        return this;
    }


    @Override
    void applyFitCenter() {
        // Overrides the superclass hook by delegating to fitCenter, so the preset is pool-wrapped.
        fitCenter();
    }

    @Override
    void applyCenterCrop() {
        centerCrop();
    }
}
