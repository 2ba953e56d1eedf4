package app.ui;

public final class DurationCalculator {
    // Nanoseconds since a Clock.now() reading.
    public static long elapsed(long start) {
        return System.nanoTime() - start;
    }
}
