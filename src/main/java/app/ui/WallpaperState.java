package app.ui;

import bitpit.launcher.theming.WallpaperColorPalette;

/**
 * What is known of the current wallpaper: its colour palette.
 */
public final class WallpaperState {
    public final WallpaperColorPalette palette;

    public WallpaperState(WallpaperColorPalette palette) {
        this.palette = palette;
    }
}
