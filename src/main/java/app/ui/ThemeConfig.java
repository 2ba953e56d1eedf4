package app.ui;

/**
 * The theme in use: dark or light, and the colours its text is drawn in.
 */
public final class ThemeConfig {
    public final boolean isDark;
    public final CachedValue<ColorPair> colors;

    public ThemeConfig(boolean isDark, CachedValue<ColorPair> colors) {
        this.isDark = isDark;
        this.colors = colors;
    }
}
