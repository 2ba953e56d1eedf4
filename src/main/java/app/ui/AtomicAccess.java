/*
 * Abstract set of atomic operations on a PendingResult's value, listener list and waiter chain,
 * plus writes to a waiter's thread and next link. Subclasses supply the mechanism, and each
 * compareAndSet returns whether the swap took place.
 */
package app.ui;

/**
 * Lock-free updates of a PendingResult's value, listeners and waiters, and of a waiter's links.
 */
public abstract class AtomicAccess {
    public abstract ThreadBoundSingleton swapWaiters(PendingResult future);

    public abstract boolean compareAndSetValue(PendingResult future, Object expected, Object newValue);

    public abstract void putThread(ThreadBoundSingleton waiter, Thread thread);

    public abstract boolean compareAndSetListeners(PendingResult future, ListenerNode expected, ListenerNode newValue);

    public abstract ListenerNode swapListeners(PendingResult future);

    public abstract void putNext(ThreadBoundSingleton waiter, ThreadBoundSingleton next);

    public abstract boolean compareAndSetWaiters(PendingResult future, ThreadBoundSingleton expected,
            ThreadBoundSingleton newValue);
}
