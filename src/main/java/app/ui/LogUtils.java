package app.ui;

import android.util.Log;

/**
 * Logs failures that the caller recovers from.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logException(Throwable e) {
        Log.e("Launcher", "Caught exception", e);
    }

    public static void logWarning(Throwable e, String message) {
        Log.w("Launcher", message, e);
    }
}
