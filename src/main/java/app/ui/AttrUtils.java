package app.ui;

import android.content.Context;
import android.graphics.Color;

public final class AttrUtils {
    // A colour attribute the theme must set.
    public static int getThemeColor(Context context, int attr) {
        return AttributeResolver.resolve(context, attr, null, 6);
    }

    /**
     * Mixes two colours channel by channel: ratio 0 gives the first, 1 the second.
     */
    public static int blendColors(float ratio, int first, int second) {
        float inverse = 1f - ratio;
        return Color.argb(
                Math.round(Color.alpha(first) * inverse + Color.alpha(second) * ratio),
                Math.round(Color.red(first) * inverse + Color.red(second) * ratio),
                Math.round(Color.green(first) * inverse + Color.green(second) * ratio),
                Math.round(Color.blue(first) * inverse + Color.blue(second) * ratio));
    }
}
