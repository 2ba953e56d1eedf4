package app.ui;

/**
 * Marks one binding of an icon view: a load finishing after the view was bound again leaves it alone.
 */
public final class DrawableKey {
}
