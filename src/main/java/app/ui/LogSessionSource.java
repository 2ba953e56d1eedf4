/*
 * Holds a platform LogSessionId in a final field; the getter returns the same instance the
 * constructor received.
 */
package app.ui;

import android.media.metrics.LogSessionId;

/**
 * A media session's log session id.
 */
public final class LogSessionSource {
    public final LogSessionId logSessionId;

    public LogSessionSource(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }

    public LogSessionId getLogSessionId() {
        return logSessionId;
    }
}
