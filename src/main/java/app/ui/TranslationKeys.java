package app.ui;

public final class TranslationKeys {
    // A NodeAction that replaces the node's text with a translation.
    public static final PropertyKey TEXT_KEY = new PropertyKey("set_text");
}
