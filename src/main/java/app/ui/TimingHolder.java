package app.ui;

/**
 * When the launcher first started, in elapsed-realtime milliseconds; null until then.
 */
public final class TimingHolder {
    public Long startTime;
}
