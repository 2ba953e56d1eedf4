package app.ui;

/**
 * A local a ValueContinuation keeps across a suspension.
 */
public interface SuspendLocal {
}
