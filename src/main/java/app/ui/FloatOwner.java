package app.ui;

/**
 * A suspend function whose frame is a FloatContinuation.
 */
public interface FloatOwner {
    Object resume(ValueSource continuation);
}
