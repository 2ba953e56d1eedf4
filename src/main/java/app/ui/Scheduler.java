/*
 * Holds the SchedulerDispatcher as a SchedulerHolder, fixed at construction.
 */
package app.ui;

public final class Scheduler implements SchedulerHolder {
    public final SchedulerDispatcher dispatcher;

    public Scheduler(SchedulerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
