package app.ui;

/**
 * A suspend function whose frame is a LoaderContinuation; it gives a string or null.
 */
public interface SuspendLoader {
    Object load(ValueSource continuation);
}
