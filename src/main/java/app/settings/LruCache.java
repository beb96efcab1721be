/*
 * Size-bounded cache built on an access-ordered LinkedHashMap. currentSize is kept as the sum of
 * getSize over the stored values. Each put and each multiplier change trims the least recently
 * used entries until the total fits maxSize, reporting each removed entry through onItemEvicted.
 * Subclasses override getSize and onItemEvicted to weigh items and react to evictions.
 */
package app.settings;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    private final LinkedHashMap map;
    private final int initialMaxSize;
    private int maxSize;
    private int currentSize;

    public LruCache(int size) {
        // The final argument true selects access order, so get and put move an entry to the end
        // and iteration starts at the least recently used entry.
        this.map = new LinkedHashMap(100, 0.75F, true);
        this.currentSize = 0;
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    /**
     * The new limit is derived from the initial size: with 100 and a multiplier of 0.5 it becomes
     * 50, and entries are trimmed at once. A multiplier of 0 empties the cache.
     */
    public void setSizeMultiplier(float multiplier) {
        if (multiplier < 0.0F) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        } else {
            this.maxSize = Math.round((float)this.initialMaxSize * multiplier);
            this.evict();
        }
    }

    protected int getSize(Object item) {
        return 1;
    }

    protected void onItemEvicted(Object key, Object item) {
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public int getCurrentSize() {
        return this.currentSize;
    }

    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    public Object get(Object key) {
        return this.map.get(key);
    }

    public Object put(Object key, Object item) {
        // An item whose size reaches or exceeds maxSize is never stored. It is reported as
        // evicted, null is returned, and any existing entry under the key is left in place.
        if (this.getSize(item) >= this.maxSize) {
            this.onItemEvicted(key, item);
            return null;
        } else {
            Object oldItem = this.map.put(key, item);
            if (item != null) {
                this.currentSize += this.getSize(item);
            }

            // On replacement the old value's size is subtracted, so an old size of 3 and a new
            // size of 5 raise the total by 2.
            if (oldItem != null) {
                this.currentSize -= this.getSize(oldItem);
            }

            this.evict();
            return oldItem;
        }
    }

    /**
     * Explicit removal adjusts the size but does not call onItemEvicted.
     */
    public Object remove(Object key) {
        Object value = this.map.remove(key);
        if (value != null) {
            this.currentSize -= this.getSize(value);
        }

        return value;
    }

    public void clearMemory() {
        this.trimToSize(0);
    }

    /**
     * The loop stops once currentSize is at or below size; clearMemory passes 0 to empty the
     * cache.
     */
    protected void trimToSize(int size) {
        // removes least recently used entries first (access-ordered map)
        while (this.currentSize > size) {
            Map.Entry last = (Map.Entry)this.map.entrySet().iterator().next();
            Object toRemove = last.getValue();
            this.currentSize -= this.getSize(toRemove);
            Object key = last.getKey();
            this.map.remove(key);
            this.onItemEvicted(key, toRemove);
        }

    }

    private void evict() {
        this.trimToSize(this.maxSize);
    }
}
