package app.ui;

/**
 * Runs the suspend function a ContinuationState belongs to.
 */
public interface ContinuationHost {
    Object resume(boolean first, boolean second, boolean third, ValueSource continuation);
}
