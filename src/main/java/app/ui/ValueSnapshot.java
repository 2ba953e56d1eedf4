package app.ui;

/**
 * The context a continuation runs in, as ValueSource.getValue gives it.
 */
public interface ValueSnapshot {
}
