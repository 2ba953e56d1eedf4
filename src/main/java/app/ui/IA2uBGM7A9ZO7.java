package app.ui;

/**
 * The scope a DeferredContinuation keeps across a suspension.
 */
public interface IA2uBGM7A9ZO7 {
}
