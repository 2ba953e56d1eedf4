package app.ui;

/**
 * A failure of a task, carrying the exception that caused it.
 */
public final class WrappedFailure extends RuntimeException {
    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}
