package bitpit.launcher.theming;

import android.app.WallpaperColors;

/**
 * The wallpaper's main colours (secondary and tertiary may be absent) and its colour hints.
 */
public final class WallpaperColorPalette {
    public final int primary;
    public final Integer secondary;
    public final Integer tertiary;
    public final int colorHints;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary, int colorHints) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.colorHints = colorHints;
    }

    /**
     * Night mode 1 is always light and 2 always dark; any other mode follows the wallpaper's hint.
     */
    public boolean isDark(int nightMode) {
        if (nightMode == 1) {
            return false;
        }
        if (nightMode == 2) {
            return true;
        }
        return (colorHints & WallpaperColors.HINT_SUPPORTS_DARK_THEME) != 0;
    }
}
