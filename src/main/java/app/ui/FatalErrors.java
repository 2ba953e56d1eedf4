package app.ui;

/**
 * Raises an error that start-up can't recover from.
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void raise(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
