/*
 * Logs an error naming the unsupported thing, then returns to the caller.
 */
package app.ui;

import android.util.Log;

public final class FailureReporter {
    public static void report(String name) {
        Log.e("FailureReporter", "Unsupported: " + name);
    }
}
