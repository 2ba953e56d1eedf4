package app.ui;

/**
 * The theme a home screen preview is drawn in.
 */
public enum PreviewMode {
    LIGHT,
    DARK
}
