package app.ui;

/**
 * How a label is drawn: text colour, text size in pixels and line count.
 */
public final class LabelStyle {
    public final int color;
    public final float textSize;
    public final int maxLines;

    public LabelStyle(int color, float textSize, int maxLines) {
        this.color = color;
        this.textSize = textSize;
        this.maxLines = maxLines;
    }
}
