package app.ui;

/**
 * What a StateContinuation or ResumableState keeps across a suspension.
 */
public interface Frame {
}
