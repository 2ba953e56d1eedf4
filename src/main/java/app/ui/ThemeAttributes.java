package app.ui;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    // A boolean attribute of the context's theme, or the given default when the theme lacks it.
    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
