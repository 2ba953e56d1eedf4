package app.ui;

/**
 * What an item knows of its app beyond the activity; items only carry it.
 */
public final class AppInfo {
}
