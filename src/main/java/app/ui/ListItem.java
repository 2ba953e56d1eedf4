package app.ui;

/**
 * An entry a list row binds.
 */
public interface ListItem {
}
