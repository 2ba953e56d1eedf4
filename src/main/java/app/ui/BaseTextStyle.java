package app.ui;

public final class BaseTextStyle {
    // Body text: every style starts from it.
    public static final TextStyle DEFAULT = new TextStyle(14f, 400, StyleKind.SANS, 0f, 20f);
}
