package app.ui;

/**
 * The errors a coroutine body raises when it is misused or a required value is missing.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void callBeforeInvoke(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
