package app.ui;

/**
 * A suspend function whose frame is a StateContinuation.
 */
public interface FrameOwner {
    Object resume(ValueSource continuation);
}
