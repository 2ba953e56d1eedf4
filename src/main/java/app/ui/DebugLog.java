/*
 * Writes debug messages to the Android log under the tag "Launcher" through one shared instance.
 */
package app.ui;

import android.util.Log;

/**
 * The launcher's debug log.
 */
public final class DebugLog {
    public static final DebugLog instance = new DebugLog();

    public void log(String message) {
        Log.d("Launcher", message);
    }
}
