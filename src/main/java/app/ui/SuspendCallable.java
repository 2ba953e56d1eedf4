package app.ui;

/**
 * A suspend function whose frame is a DeferredContinuation.
 */
public interface SuspendCallable {
    Object invoke(ContinuationScope scope, ContinuationCallback callback, int flags, int mask, ValueSource continuation);
}
