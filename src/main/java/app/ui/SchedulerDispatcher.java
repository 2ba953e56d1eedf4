package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Starts the scheduler's work once, on the main thread.
 */
public final class SchedulerDispatcher {
    public final Runnable work;
    public boolean started;

    public SchedulerDispatcher(Runnable work) {
        this.work = work;
    }

    // delayMillis: null starts at once. Later calls do nothing.
    public final void start(Long delayMillis) {
        if (started) {
            return;
        }
        started = true;
        new Handler(Looper.getMainLooper()).postDelayed(work, delayMillis == null ? 0 : delayMillis);
    }
}
