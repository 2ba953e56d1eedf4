package app.ui;

import bitpit.launcher.theming.color_palette.ColorPalette;

/**
 * The palette and the sizes of the screen that owns a preview.
 */
public final class PreviewOwner {
    public final ColorPalette palette;
    public final SettingsScope settings;

    public PreviewOwner(ColorPalette palette, SettingsScope settings) {
        this.palette = palette;
        this.settings = settings;
    }
}
