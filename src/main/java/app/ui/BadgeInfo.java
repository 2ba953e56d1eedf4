package app.ui;

/**
 * The badge an item shows; items only carry it.
 */
public final class BadgeInfo {
}
