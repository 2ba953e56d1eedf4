package app.ui;

import java.util.WeakHashMap;

/**
 * Values kept per view without holding the view alive.
 */
public final class ViewTagStore {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    private ViewTagStore() {
    }
}
