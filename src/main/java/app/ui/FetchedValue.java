package app.ui;

/**
 * A value a StateSource fetches.
 */
public interface FetchedValue {
}
