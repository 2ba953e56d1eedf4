package app.ui;

import android.os.SystemClock;

/**
 * The clock row toggles are stamped with: elapsed realtime, which no clock change moves.
 */
public final class TimeSource {
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
