package app.ui;

/**
 * A suspend function whose frame is a ResultContinuation2.
 */
public interface ResultOwner {
    Object resume(ValueSource continuation);
}
