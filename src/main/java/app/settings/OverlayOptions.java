/*
 * Holds an image request's settings in a string-keyed map: each setter stores one value under its
 * key and returns this, so calls chain. A request built from another copies its context, registry
 * and every option, then takes its own load provider and transcode class. Setters that share a key
 * overwrite one another, so the last call wins. cloneRequest gives a copy with its own map, while
 * apply merges another request's options into this one.
 */
package app.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.provider.LoadProvider;

/**
 * The options of an image request, set one by one and copied with the request. A new request
 * takes the context and the LoaderRegistry of the one it is made from.
 */
public abstract class OverlayOptions implements Cloneable {

    protected final Context context;
    protected final LoaderRegistry registry;
    private final LoadProvider loadProvider;
    private final Class transcodeClass;
    /**
     * Not final, because cloneRequest must give the copy a map of its own after super.clone has
     * copied this reference.
     */
    private Map<String, Object> options = new HashMap<>();

    /**
     * The other request's options are copied into a new map, so later setters on either request
     * leave the other unchanged.
     */
    OverlayOptions(LoadProvider loadProvider, Class transcodeClass, OverlayOptions other) {
        this.loadProvider = loadProvider;
        this.transcodeClass = transcodeClass;
        this.context = other.context;
        this.registry = other.registry;
        options.putAll(other.options);
    }

    /**
     * Put replaces any value already under the name, so a key holds one value at a time.
     */
    private OverlayOptions set(String name, Object value) {
        options.put(name, value);
        return this;
    }

    /** Takes over every option the other request has set. */
    public OverlayOptions apply(OverlayOptions other) {
        // Keys the other request has set replace this request's values under the same keys; keys
        // only this request has stay as they are.
        options.putAll(other.options);
        return this;
    }

    public OverlayOptions sizeMultiplier(float sizeMultiplier) {
        return set("sizeMultiplier", sizeMultiplier);
    }

    public OverlayOptions thumbnailMultiplier(float thumbSizeMultiplier) {
        return set("thumbnailMultiplier", thumbSizeMultiplier);
    }

    public OverlayOptions setDiskCacheStrategy(Decoder strategy) {
        return set("diskCacheStrategy", strategy);
    }

    public OverlayOptions setPriority(Decoder priority) {
        return set("priority", priority);
    }

    public OverlayOptions setOptions(Encoder encoder) {
        return set("options", encoder);
    }

    public OverlayOptions setListener(FetchOptions listener) {
        return set("listener", listener);
    }

    public OverlayOptions transform(Transformation... transformations) {
        return set("transformations", transformations);
    }

    /**
     * The key is kept but set to an empty array, so a request built from or applied with this one
     * also carries no transformations.
     */
    public OverlayOptions dontTransform() {
        return set("transformations", new Transformation[0]);
    }

    public OverlayOptions setKeyTransformer(KeyTransformer signature) {
        return set("keyTransformer", signature);
    }

    public abstract OverlayOptions crossFade();

    public abstract OverlayOptions placeholder(int duration);

    public abstract OverlayOptions animate(Animation animation, int duration);

    public abstract OverlayOptions override(int width, int height);

    public OverlayOptions setAnimation(MatcherFactory factory) {
        return set("animation", factory);
    }

    public OverlayOptions noAnimation() {
        // Shares the "animation" key with the two animate overloads below, so whichever of these
        // runs last decides the animation.
        return setAnimation(NeverMatcher.getFactory());
    }

    public OverlayOptions animate(int animId) {
        return set("animation", animId);
    }

    public OverlayOptions animate(Animation animation) {
        return set("animation", animation);
    }

    public OverlayOptions dontAnimate(boolean dontAnimate) {
        return set("dontAnimate", dontAnimate);
    }

    public OverlayOptions error(int resourceId) {
        return set("error", resourceId);
    }

    public OverlayOptions fallback(Drawable drawable) {
        return set("fallback", drawable);
    }

    public OverlayOptions fallback(int fallback) {
        // Shares the "fallback" key with the Drawable overload, so an id replaces a Drawable set
        // earlier and the other way round.
        return set("fallback", fallback);
    }

    public OverlayOptions setFallbackDrawable(Drawable drawable) {
        return fallback(drawable);
    }

    public OverlayOptions placeholderDrawable(Drawable drawable) {
        return set("placeholder", drawable);
    }

    public OverlayOptions setEncoder(DiskCacheStrategy encoder) {
        return set("encoder", encoder);
    }

    public OverlayOptions overrideSize(int overrideWidth, int overrideHeight) {
        // Both sizes go into one array, e.g. overrideSize(200, 100) stores {200, 100}.
        return set("overrideSize", new int[] {overrideWidth, overrideHeight});
    }

    public OverlayOptions setOption(Logger logger) {
        return set("logger", logger);
    }

    public OverlayOptions setOption(OptionSet.Option option) {
        return set("option", option);
    }

    public OverlayOptions signature(DigestUpdater signature) {
        return set("signature", signature);
    }

    public OverlayOptions tag(Object tag) {
        return set("tag", tag);
    }

    public OverlayOptions timeout(int timeout) {
        return set("timeout", timeout);
    }

    /** A copy whose options change apart from this one's. */
    public OverlayOptions cloneRequest() {
        try {
            // super.clone copies the fields, so the copy shares the context, registry, provider
            // and transcode class with this request.
            OverlayOptions copy = (OverlayOptions) super.clone();
            // Only the map is copied: option values such as a transformations array stay shared
            // between the two requests.
            copy.options = new HashMap<>(options);
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here; the
            // AssertionError marks a case that should not occur.
            throw new AssertionError(e);
        }
    }

    abstract void applyFitCenter();

    abstract void applyCenterCrop();
}
