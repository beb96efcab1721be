/*
 * Adapts a GifBitmapWrapper to Glide's Resource interface: get returns the wrapper itself, getSize
 * delegates to it, and recycle releases whichever of its bitmap and GIF resources are present.
 */
package app.settings;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

/**
 * 数据包装类，实现Resource接口
 */
public class DataWrapper implements Resource {
    private final GifBitmapWrapper data;

    @Override
    public Object get() {
        return getData();
    }

    /**
     * Rejects null up front, so getSize() and recycle() never meet a null data field.
     */
    public DataWrapper(GifBitmapWrapper imageResource) {
        if (imageResource == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = imageResource;
    }

    public GifBitmapWrapper getData() {
        return this.data;
    }

    @Override
    public int getSize() {
        return this.data.getSize();
    }

    @Override
    public void recycle() {
        // Either inner resource may be absent, so each is null-checked and recycled on its own; a
        // wrapper holding only a GIF still frees it.
        Resource bitmapResource = this.data.getBitmapResource();
        if (bitmapResource != null) {
            bitmapResource.recycle();
        }
        Resource gifResource = this.data.getGifResource();
        if (gifResource != null) {
            gifResource.recycle();
        }
    }
}
