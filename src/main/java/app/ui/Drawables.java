package app.ui;

import android.graphics.drawable.Drawable;

public final class Drawables {
    private Drawables() {
    }

    // Mutated first so other users of the same resource keep their colour.
    public static void tint(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }
}
