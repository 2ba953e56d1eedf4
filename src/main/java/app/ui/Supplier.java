package app.ui;

/**
 * Gives a value.
 */
public interface Supplier {
    Object get();
}
