package app.ui;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;

/**
 * Blend modes are numbered in the order of android.graphics.BlendMode (3 is source-over).
 */
public final class BlendModeUtil {
    private BlendModeUtil() {
    }

    public static void applyBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(BlendMode.values()[blendMode]);
    }

    // Older releases know fewer modes, and not BlendMode: 0-11 share PorterDuff's order, 12-17 map
    // to these, and the ones PorterDuff lacks fall back to source-over.
    private static final PorterDuff.Mode[] AFTER_XOR = {PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY,
            PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};

    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        if (blendMode <= 11) {
            return PorterDuff.Mode.values()[blendMode];
        }
        return blendMode <= 17 ? AFTER_XOR[blendMode - 12] : PorterDuff.Mode.SRC_OVER;
    }
}
