package app.ui;

/**
 * A completion state that carries a failure; handled tells whether someone already dealt with it.
 */
public final class ExceptionalCompletion {
    public final Throwable cause;
    public final boolean handled;

    public ExceptionalCompletion(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
