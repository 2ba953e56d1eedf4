package app.ui;

/**
 * Two colours used together: a background and the colour drawn on it.
 */
public final class ColorPair {
    public final int background;
    public final int foreground;

    public ColorPair(int background, int foreground) {
        this.background = background;
        this.foreground = foreground;
    }
}
