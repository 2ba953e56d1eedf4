package bitpit.launcher.theming.color_palette;

import android.content.SharedPreferences;

/**
 * A colour palette: its light and dark colours, and the preferences it is kept in.
 */
public final class ColorPalette {
    public final SharedPreferences preferences;
    public final int lightColor;
    public final int darkColor;

    public ColorPalette(SharedPreferences preferences, int lightColor, int darkColor) {
        this.preferences = preferences;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
