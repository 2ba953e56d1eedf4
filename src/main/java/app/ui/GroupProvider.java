package app.ui;

/**
 * Something that holds item groups by type.
 */
public interface GroupProvider {
}
