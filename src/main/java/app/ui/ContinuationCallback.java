package app.ui;

/**
 * The callback a DeferredContinuation keeps across a suspension.
 */
public interface ContinuationCallback {
}
