package app.ui;

import bitpit.launcher.theming.color_palette.ColorPalette;

/**
 * Asks for the colour pair of a theme and palette.
 */
public final class ColorRequest {
    public final ThemeConfig config;
    public final ColorPalette palette;

    public ColorRequest(ThemeConfig config, ColorPalette palette) {
        this.config = config;
        this.palette = palette;
    }
}
