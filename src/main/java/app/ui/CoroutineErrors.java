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

    // Reported, not thrown: the caller returns and tries again on its next call.
    public static void reportError(String message) {
        BillingLog.fail(message);
    }
}
