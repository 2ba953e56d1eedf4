/*
 * Writes a warning message to the Android log under the tag Logger.
 */
package app.ui;

import android.util.Log;

public final class Logger {
    public static void warn(String message) {
        Log.w("Logger", message);
    }
}
