package app.ui;

/**
 * The usage data a UsageStatsContinuation keeps across a suspension.
 */
public interface UsageStatsData {
}
