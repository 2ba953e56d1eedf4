package app.ui;

public final class TimeUtils {
    private TimeUtils() {
    }

    // True when time lies less than window before now.
    public static boolean isRecent(long time, long window, long now) {
        return now - time < window;
    }
}
