package app.ui;

/**
 * A suspend function whose frame is an IntContinuation.
 */
public interface IntOwner {
    Object resume(int first, Object second, int third, Object fourth, ValueSource continuation);
}
