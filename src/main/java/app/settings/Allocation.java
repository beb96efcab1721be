package app.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How many bitmaps of each SizedResource to pre-fill; hands them out in turn, one size after the
 * other.
 */
final class Allocation {

    private final Map<SizedResource, Integer> counts = new HashMap<>();
    private final List<SizedResource> keys = new ArrayList<>();
    private int size;
    private int keyIndex;

    Allocation(Map counts) {
        for (Object key : counts.keySet()) {
            int count = (Integer) counts.get(key);
            if (count > 0) {
                this.counts.put((SizedResource) key, count);
                keys.add((SizedResource) key);
                size += count;
            }
        }
    }

    boolean isEmpty() {
        return size == 0;
    }

    /** The next size to fill; the allocation must not be empty. */
    SizedResource remove() {
        SizedResource next = keys.get(keyIndex);
        int left = counts.get(next) - 1;
        if (left == 0) {
            counts.remove(next);
            keys.remove(keyIndex);
        } else {
            counts.put(next, left);
            keyIndex++;
        }
        size--;
        if (keyIndex >= keys.size()) {
            keyIndex = 0;
        }
        return next;
    }
}
