package app.ui;

/**
 * A step of a running process; startTime is when it began (null when not started).
 */
public class ProgressState {
    public Long startTime;
}
