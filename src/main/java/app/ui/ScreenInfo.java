package app.ui;

/**
 * The real screen size in pixels and its corner radii (null below S).
 */
public final class ScreenInfo {
    public final int width;
    public final int height;
    public final CornerRadii cornerRadii;

    public ScreenInfo(int width, int height, CornerRadii cornerRadii) {
        this.width = width;
        this.height = height;
        this.cornerRadii = cornerRadii;
    }
}
