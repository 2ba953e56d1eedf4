/*
 * Adds each item of an Iterable to a Collection one at a time and returns true if any add changed
 * it. An empty iterable returns false.
 */
package app.ui;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean addAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
