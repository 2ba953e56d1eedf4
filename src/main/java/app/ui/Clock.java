package app.ui;

public final class Clock {
    // Monotonic nanoseconds, for measuring durations with DurationCalculator.
    public static long now() {
        return System.nanoTime();
    }
}
