package app.ui;

import android.graphics.drawable.Drawable;

/**
 * A drawable a loader gave, and whether it came from a cache rather than being drawn now.
 */
public final class LoadedDrawable {
    public final Drawable drawable;
    public final boolean cached;

    public LoadedDrawable(Drawable drawable, boolean cached) {
        this.drawable = drawable;
        this.cached = cached;
    }
}
