package app.ui;

/**
 * A suspend function whose frame is a DeferredContinuation.
 */
public interface SuspendCallable {
    Object invoke(IA2uBGM7A9ZO7 scope, ContinuationCallback callback, int flags, int mask, ValueSource continuation);
}
