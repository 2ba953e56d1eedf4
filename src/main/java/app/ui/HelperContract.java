package app.ui;

/**
 * Marks the holder of the shared helper statics.
 */
public interface HelperContract {
}
