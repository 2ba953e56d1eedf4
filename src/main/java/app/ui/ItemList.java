package app.ui;

/**
 * A list of items that can be walked in order.
 */
public interface ItemList extends Iterable<Object> {
}
