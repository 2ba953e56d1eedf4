package app.ui;

import android.media.metrics.LogSessionId;
import android.util.Log;

/**
 * Reports a failure and returns, so each caller goes on with its own fallback (null, no chain).
 */
public final class FailureHandler {
    private static final String TAG = "FailureHandler";

    private FailureHandler() {
    }

    public static void handle() {
        Log.e(TAG, "Validation failed; the chain stops");
    }

    public static void onFailure() {
        Log.e(TAG, "Unexpected value");
    }

    public static void report(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    // The id a session has when it has none, so callers skip it.
    public static LogSessionId getNoneId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
