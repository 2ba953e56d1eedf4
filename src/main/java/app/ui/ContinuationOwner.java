package app.ui;

/**
 * What a ContinuationState keeps across a suspension.
 */
public interface ContinuationOwner {
}
