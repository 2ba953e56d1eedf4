package app.ui;

import android.util.LruCache;

/**
 * Keeps the most recently used question lists, up to maxSize of them.
 */
public final class QuestionCache extends LruCache<Object, Object> {
    public QuestionCache(int maxSize) {
        super(maxSize);
    }
}
