package app.ui;

import android.content.Context;

import bitpit.launcher.R;
import bitpit.launcher.theming.color_palette.ColorPalette;

public final class ThemeColors {
    public static ColorPair createColorPair(ThemeConfig config, ColorPalette colorPalette, Context context) {
        // Dark themes take both colors from the palette; light themes ignore it and pair white
        // with a theme attribute.
        if (config.isDark) {
            return new ColorPair(
                    colorPalette.darkColor,
                    colorPalette.lightColor);
        } else {
            return new ColorPair(
                    context.getColor(R.color.white),
                    AttributeResolver.resolve(context, R.attr.primaryColorAgainstWhite, null, 6));
        }
    }
}
