/*
 * Resolves raw field offsets once in a static initializer and uses them to read, swap and
 * compare-and-set the waiter list, listener list and value of a PendingResult, and the thread and
 * next links of a waiter node. The two swap methods retire a list by replacing it with a sentinel
 * and return the previous list to the caller.
 */
package app.ui;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * Implements AtomicAccess through Unsafe field offsets on PendingResult and ThreadBoundSingleton.
 */
public final class UnsafeFieldAccess extends AtomicAccess {
    /**
     * The offsets are only valid after the static block has run. unsafeInstance is assigned last,
     * after every offset has been resolved.
     */
    public static long waitersOffset;
    public static long listenersOffset;
    public static long valueOffset;
    public static long waiterThreadOffset;
    public static long waiterNextOffset;
    public static Unsafe unsafeInstance;

    // Resolves the field offsets used for lock-free updates of the result, waiter and listener slots
    static {
        init: {
            Unsafe unsafe;
            try {
                // Unsafe.getUnsafe throws SecurityException outside the boot class path, so a
                // privileged lookup is tried next. If that also fails, the error is raised and
                // offset resolution is skipped.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
                } catch (PrivilegedActionException ex) {
                    FatalErrors.raise("Could not initialize intrinsics", ex.getCause());
                    break init;
                }
            }
            try {
                waitersOffset = unsafe.objectFieldOffset(PendingResult.class
                        .getDeclaredField("waiters"));
                listenersOffset = unsafe.objectFieldOffset(PendingResult.class
                        .getDeclaredField("listeners"));
                valueOffset = unsafe.objectFieldOffset(PendingResult.class.getDeclaredField("value"));
                waiterThreadOffset = unsafe.objectFieldOffset(ThreadBoundSingleton.class
                        .getDeclaredField("ownerThread"));
                waiterNextOffset = unsafe.objectFieldOffset(ThreadBoundSingleton.class
                        .getDeclaredField("next"));
                unsafeInstance = unsafe;
            } catch (NoSuchFieldException e) {
                ExceptionUtils.propagate(e);
            }
        }
    }

    @Override
    public final ThreadBoundSingleton swapWaiters(PendingResult future) {
        // Loops until the waiters field holds the sentinel. If it already does, the sentinel
        // itself is returned. Otherwise a CAS from the read list to the sentinel is retried: read
        // list A, CAS A to the sentinel succeeds, A is returned. A concurrent change makes the CAS
        // fail and forces a re-read.
        ThreadBoundSingleton cleared = ThreadBoundSingleton.INSTANCE;
        ThreadBoundSingleton current;
        do {
            current = future.waiters;
        } while (cleared != current && !compareAndSetWaiters(future, current, cleared));
        return current;
    }

    @Override
    public final boolean compareAndSetValue(PendingResult future, Object expected, Object newValue) {
        return CasHelper.compareAndSet(unsafeInstance, future, valueOffset, expected, newValue);
    }

    @Override
    public final void putThread(ThreadBoundSingleton waiter, Thread thread) {
        // A plain putObject with no CAS, unlike the value, waiter and listener slots of the
        // future.
        unsafeInstance.putObject(waiter, waiterThreadOffset, thread);
    }

    @Override
    public final boolean compareAndSetListeners(PendingResult future, ListenerNode expected, ListenerNode newValue) {
        return CasHelper.compareAndSet(unsafeInstance, future, listenersOffset, expected, newValue);
    }

    @Override
    public final ListenerNode swapListeners(PendingResult future) {
        ListenerNode cleared = ListenerNode.CLEARED;
        ListenerNode current;
        do {
            current = future.listeners;
        } while (cleared != current && !compareAndSetListeners(future, current, cleared));
        return current;
    }

    @Override
    public final void putNext(ThreadBoundSingleton waiter, ThreadBoundSingleton next) {
        unsafeInstance.putObject(waiter, waiterNextOffset, next);
    }

    @Override
    public final boolean compareAndSetWaiters(PendingResult future, ThreadBoundSingleton expected,
            ThreadBoundSingleton newValue) {
        return CasHelper.compareAndSet(unsafeInstance, future, waitersOffset, expected, newValue);
    }
}
