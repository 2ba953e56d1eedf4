/*
 * Applies a LabelStyle to a TextView: colour, size read as raw pixels, a line cap, and an end
 * ellipsis for text that overflows those lines.
 */
package app.ui;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class LabelStyles {
    private LabelStyles() {
    }

    public static void applyLabelStyle(TextView view, LabelStyle style) {
        view.setTextColor(style.color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSize);
        view.setMaxLines(style.maxLines);
        view.setEllipsize(TextUtils.TruncateAt.END);
    }
}
