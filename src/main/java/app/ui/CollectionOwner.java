package app.ui;

/**
 * Walks a collection in a suspend function; its frame re-enters collect.
 */
public interface CollectionOwner {
    Object collect(ValueSource continuation);
}
