package app.ui;

/**
 * Something holding the launcher's background scheduler.
 */
public interface SchedulerHolder {
}
