package app.ui;

/**
 * The launcher's label settings.
 */
public final class Label {
    public final LabelStyle style;

    public Label(LabelStyle style) {
        this.style = style;
    }

    // The label's colour and size, on the given number of lines.
    public static LabelStyle createStyle(Label label, int maxLines) {
        return new LabelStyle(label.style.color, label.style.textSize, maxLines);
    }
}
