package app.ui;

/**
 * A suspend function whose frame is a ResultContinuation.
 */
public interface CoroutineOwner {
    Object resume(Object argument, ValueSource continuation);
}
