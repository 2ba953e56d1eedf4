package app.ui;

/**
 * The item a collection walk is at.
 */
public interface CurrentItem {
}
