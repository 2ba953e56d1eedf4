package app.ui;

/**
 * The scope a DeferredContinuation keeps across a suspension.
 */
public interface ContinuationScope {
}
