package app.ui;

/**
 * A suspend function whose frame is a ContinuationWrapper.
 */
public interface SuspendBlock {
    java.io.Serializable invokeSuspend(ValueSource continuation);
}
