package app.ui;

/**
 * A suspend function whose frame is a UsageStatsContinuation.
 */
public interface UsageStatsSource {
    Object collectStats(boolean force, ValueSource continuation);
}
