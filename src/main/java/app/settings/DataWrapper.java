package app.settings;

/**
 * 数据包装类，实现CacheValue接口
 */
public class DataWrapper implements CacheValue {
    private final ImageResource data;

    @Override
    public Object getValue() {
        return getData();
    }

    /**
     * Rejects null up front, so size() and recycle() never meet a null data field.
     */
    public DataWrapper(ImageResource imageResource) {
        if (imageResource == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = imageResource;
    }

    public ImageResource getData() {
        return this.data;
    }

    @Override
    public int size() {
        return this.data.getSize();
    }

    @Override
    public void recycle() {
        // The bitmap and GIF parts are each optional, so each is checked and recycled on its own.
        CacheValue bitmapResource = this.data.getBitmapResource();
        if (bitmapResource != null) {
            bitmapResource.recycle();
        }
        CacheValue gifResource = this.data.getGifResource();
        if (gifResource != null) {
            gifResource.recycle();
        }
    }
}
