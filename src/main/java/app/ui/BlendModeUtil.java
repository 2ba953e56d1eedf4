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

    // Older releases know fewer modes; the ones PorterDuff lacks fall back to source-over.
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        String name = BlendMode.values()[blendMode].name();
        switch (name) {
            case "PLUS":
                return PorterDuff.Mode.ADD;
            case "MODULATE":
                return PorterDuff.Mode.MULTIPLY;
            default:
                for (PorterDuff.Mode mode : PorterDuff.Mode.values()) {
                    if (mode.name().equals(name)) {
                        return mode;
                    }
                }
                return PorterDuff.Mode.SRC_OVER;
        }
    }
}
