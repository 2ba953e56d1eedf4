/*
 * Writes an informational message to the Android log under the tag MessageSink.
 */
package app.ui;

import android.util.Log;

public final class MessageSink {
    public static void write(String message) {
        Log.i("MessageSink", message);
    }
}
