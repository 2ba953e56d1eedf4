package app.ui;

import kotlinx.coroutines.DisposableHandle;

/**
 * The registration of a waiter on a Flow; disposing it removes the waiter.
 */
public final class WaiterHandle implements DisposableHandle {
    public final int mode;
    public final Flow subject;
    public final ActionFunction waiter;

    public WaiterHandle(int mode, Flow subject, ActionFunction waiter) {
        this.mode = mode;
        this.subject = subject;
        this.waiter = waiter;
    }

    @Override
    public void dispose() {
        subject.waiters.remove(waiter);
    }
}
