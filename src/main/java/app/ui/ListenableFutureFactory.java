/*
 * Builds Guava async steps that pass their input through unchanged after the task's delay in
 * milliseconds. Every such step is scheduled on one shared single-thread timer.
 */
package app.ui;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ListenableFutureFactory {
    // One daemon timer for every delayed step, so it never keeps the process alive.
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DelayTask");
        thread.setDaemon(true);
        return thread;
    });

    private ListenableFutureFactory() {
    }

    public static AsyncFunction<Object, Object> create(DelayTask task) {
        // The input is captured when the step runs. With a delayMillis of 500, the returned future
        // completes with that same input half a second later, on the timer thread.
        return input -> Futures.scheduleAsync(() -> Futures.immediateFuture(input), task.delayMillis, TimeUnit.MILLISECONDS, TIMER);
    }
}
