/*
 * Static helpers that construct Android graphics and window-inset objects: a named render node,
 * inset builders (empty or copied from existing insets), and a blend-mode color filter.
 */
package app.ui;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class EffectFactory {
    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from the given insets, so only the values set afterwards differ from
     * them.
     */
    public static WindowInsets.Builder copyInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void noOp() {
    }

    public static BlendModeColorFilter createBlendFilter(int tint, BlendMode mode) {
        return new BlendModeColorFilter(tint, mode);
    }
}
