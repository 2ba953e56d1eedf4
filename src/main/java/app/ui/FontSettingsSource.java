package app.ui;

import java.util.List;

/**
 * A font's variation axes (android.graphics.fonts.FontVariationAxis), as declared.
 */
public final class FontSettingsSource {
    public final List axes;

    public FontSettingsSource(List axes) {
        this.axes = axes;
    }
}
