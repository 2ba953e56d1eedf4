package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.LruCache;

/**
 * Scrims that fade from a colour at the bottom to clear at the top, cached by colour and alpha.
 */
public final class ScrimDrawables {
    public static final LruCache<Long, Drawable.ConstantState> CACHE = new LruCache<>(16);

    private ScrimDrawables() {
    }

    // alpha (0-255) is the opacity at the bottom edge.
    public static Drawable create(int color, int alpha) {
        Long key = ((long) color << 8) | (alpha & 0xFF);
        Drawable.ConstantState state = CACHE.get(key);
        if (state == null) {
            int bottom = (color & 0x00FFFFFF) | ((Math.round(alpha * (color >>> 24) / 255f)) << 24);
            GradientDrawable scrim = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{bottom, color & 0x00FFFFFF});
            state = scrim.getConstantState();
            CACHE.put(key, state);
        }
        // Each view gets its own drawable over the shared state.
        return state.newDrawable();
    }
}
