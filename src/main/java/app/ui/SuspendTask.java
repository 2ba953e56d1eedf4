package app.ui;

/**
 * A suspend function whose frame is a ContinuationWrapper2.
 */
public interface SuspendTask {
    Object execute(ValueSource continuation);
}
