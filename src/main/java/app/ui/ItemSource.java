package app.ui;

/**
 * Gives the items the app currently holds.
 */
public interface ItemSource {
    ItemList items();
}
