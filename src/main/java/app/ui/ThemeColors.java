/*
 * Holds one set of row colours and builds theme colour pairs: dark configs take both colours from
 * the palette, and light ones pair white with a resolved attribute colour.
 */
package app.ui;

import android.content.Context;

import bitpit.launcher.R;
import bitpit.launcher.theming.WallpaperColorPalette;
import bitpit.launcher.theming.color_palette.ColorPalette;

public final class ThemeColors {
    // The colours of a wallpaper row.
    public final int textColor;
    public final int shadowColor;
    public final int rippleColor;
    public final int backgroundColor;
    public final int iconColor;

    public ThemeColors(int textColor, int shadowColor, int rippleColor, int backgroundColor, int iconColor) {
        this.textColor = textColor;
        this.shadowColor = shadowColor;
        this.rippleColor = rippleColor;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
    }

    public static ColorPair createColorPair(ThemeConfig config, ColorPalette colorPalette, Context context) {
        // Dark themes put the palette's dark colour first and its light colour second in the pair.
        if (config.isDark) {
            return new ColorPair(
                    colorPalette.darkColor,
                    colorPalette.lightColor);
        } else {
            // Light themes ignore the palette entirely, and the second colour comes from a theme
            // attribute resolved through the context.
            return new ColorPair(
                    context.getColor(R.color.white),
                    AttributeResolver.resolve(context, R.attr.primaryColorAgainstWhite, null, 6));
        }
    }

    // The wallpaper's main colour stands for it.
    public static int defaultColor(Context context, WallpaperColorPalette palette) {
        // Only the primary entry is read, and the context is not used.
        return palette.primary;
    }
}
