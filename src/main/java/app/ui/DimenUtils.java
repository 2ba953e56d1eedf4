/*
 * Resource helpers: a dimension converted to whole pixels, and font settings backed by the private
 * "font_settings" preferences file.
 */
package app.ui;

import android.content.Context;

public final class DimenUtils {
    public static int getDimenPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static FontSettingsHolder getFontSettings(Context context) {
        return new FontSettingsHolder(context.getSharedPreferences("font_settings", Context.MODE_PRIVATE));
    }
}
