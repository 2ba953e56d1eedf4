package app.ui;

import android.util.Log;

/**
 * Reports failed checks and errors to the log. Nothing here throws: callers that refuse a second
 * value keep the first and carry on.
 */
public final class BillingLog {
    public static final String TAG = "BillingLog";

    private BillingLog() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    // A failed check: reported with a stack trace so the caller can be found.
    public static void fail(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    // A misuse of an API: reported the same way; the caller returns without acting.
    public static void illegalState(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }
}
