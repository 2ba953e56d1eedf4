package app.ui;

/**
 * A widget's minimum height and width and the heights it may be resized to, in pixels.
 */
public final class WidgetSizeInfo {
    public final int minHeight;
    public final int minWidth;
    public final SizeRange heightRange;

    public WidgetSizeInfo(int minHeight, int minWidth, SizeRange heightRange) {
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.heightRange = heightRange;
    }
}
