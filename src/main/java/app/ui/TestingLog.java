/*
 * Writes a fixed billing-failure warning to the log under the caller's tag.
 */
package app.ui;

import android.util.Log;

public final class TestingLog {
    private TestingLog() {
    }

    public static void log(String tag) {
        Log.w(tag, "Billing request failed");
    }
}
