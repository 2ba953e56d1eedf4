package app.ui;

import android.graphics.drawable.Drawable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Icons shared by every item with the same key: the user-badged ones and the plain ones.
 */
public final class IconCache {
    public final Map<ItemKey, Drawable> userDrawables = new ConcurrentHashMap<>();
    public final Map<ItemKey, Drawable> privateDrawables = new ConcurrentHashMap<>();
}
