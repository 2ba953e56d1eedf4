package app.ui;

public final class TranslationLabels {
    // The node's text, a List of its lines.
    public static final PropertyKey listKey = new PropertyKey("text");
}
