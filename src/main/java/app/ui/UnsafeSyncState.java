/*
 * Implements AttributeResolver's field operations on SyncCell and ThreadBoundSingleton through
 * sun.misc.Unsafe. The static block gets Unsafe directly or, if that throws SecurityException,
 * through a privileged action, and then resolves five field offsets. Every method relies on UNSAFE
 * and those offsets, so they work only if that block completed. Compare-and-set goes through
 * CasHelper and plain writes through putObject. getState and getWaiters loop until they have
 * swapped in a fixed marker value.
 */
package app.ui;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * Reads and writes fields of SyncCell and ThreadBoundSingleton through Unsafe offsets that the static block
 * resolves once.
 */
public final class UnsafeSyncState extends AttributeResolver {
    /**
     * These offsets are for SyncCell's waiters, state and value fields and ThreadBoundSingleton's
     * ownerThread and next fields; any not reached by the static block stay at 0.
     */
    public static long WAITERS_OFFSET;
    public static long STATE_OFFSET;
    public static long VALUE_OFFSET;
    public static long THREAD_OFFSET;
    public static long NEXT_OFFSET;
    /**
     * UNSAFE is assigned only after all five offsets resolve, so it stays null if the lookup or
     * any field resolution fails.
     */
    public static Unsafe UNSAFE;

    // Resolves Unsafe and the offsets of the fields that are updated atomically
    static {
        init:
        {
            Unsafe unsafe;
            try {
                // If this throws SecurityException, the code falls back to a privileged
                // UnsafeLookupAction; a failure there as well is reported, and initialization
                // stops.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
                } catch (PrivilegedActionException e2) {
                    FailureHandler.report("Could not initialize intrinsics", e2.getCause());
                    // Leaving the block early skips the offset lookups, so the offsets stay 0 and
                    // UNSAFE stays null.
                    break init;
                }
            }
            try {
                WAITERS_OFFSET = unsafe.objectFieldOffset(SyncCell.class.getDeclaredField("waiters"));
                STATE_OFFSET = unsafe.objectFieldOffset(SyncCell.class.getDeclaredField("state"));
                VALUE_OFFSET = unsafe.objectFieldOffset(SyncCell.class.getDeclaredField("value"));
                THREAD_OFFSET = unsafe.objectFieldOffset(ThreadBoundSingleton.class.getDeclaredField("ownerThread"));
                NEXT_OFFSET = unsafe.objectFieldOffset(ThreadBoundSingleton.class.getDeclaredField("next"));
                UNSAFE = unsafe;
            } catch (NoSuchFieldException e4) {
                ConfigurationUtils.handleMissingField(e4);
            }
        }
    }

    @Override // app.ui.AttributeResolver
    public final void setThread(ThreadBoundSingleton waiterNode, Thread thread) {
        // This is a plain, non-volatile store through the offset, not a compare-and-set.
        UNSAFE.putObject(waiterNode, THREAD_OFFSET, thread);
    }

    @Override // app.ui.AttributeResolver
    public final SyncStatus getState(SyncCell syncCell) {
        // The state is swapped to SyncStatus.INITIAL and the previous state is returned. If the
        // state is already INITIAL, it is returned with no write; a failed CAS means another
        // thread changed the state, so the loop rereads it and retries.
        SyncStatus syncStatus;
        SyncStatus syncStatus2 = SyncStatus.INITIAL;
        do {
            syncStatus = syncCell.state;
        } while (syncStatus2 != syncStatus && !casState(syncCell, syncStatus, syncStatus2));
        return syncStatus;
    }

    @Override // app.ui.AttributeResolver
    public final boolean casValue(SyncCell syncCell, Object obj, Object obj2) {
        // The value field is replaced by obj2 only if it still holds obj; the boolean result
        // reports whether the swap happened.
        return CasHelper.compareAndSet(UNSAFE, syncCell, VALUE_OFFSET, obj, obj2);
    }

    @Override // app.ui.AttributeResolver
    public final boolean casWaiters(SyncCell syncCell, ThreadBoundSingleton waiterNode, ThreadBoundSingleton waiterNode2) {
        return CasHelper.compareAndSet(UNSAFE, syncCell, WAITERS_OFFSET, waiterNode, waiterNode2);
    }

    @Override // app.ui.AttributeResolver
    public final void setNext(ThreadBoundSingleton waiterNode, ThreadBoundSingleton waiterNode2) {
        // Like setThread, this links the node with a plain store and no atomic check.
        UNSAFE.putObject(waiterNode, NEXT_OFFSET, waiterNode2);
    }

    @Override // app.ui.AttributeResolver
    public final boolean casState(SyncCell syncCell, SyncStatus syncStatus, SyncStatus syncStatus2) {
        return CasHelper.compareAndSet(UNSAFE, syncCell, STATE_OFFSET, syncStatus, syncStatus2);
    }

    @Override // app.ui.AttributeResolver
    public final ThreadBoundSingleton getWaiters(SyncCell syncCell) {
        ThreadBoundSingleton waiterNode;
        ThreadBoundSingleton waiterNode2 = ThreadBoundSingleton.INSTANCE;
        // Same swap as getState: detaches the waiter list by installing ThreadBoundSingleton.INSTANCE and
        // returns the old head.
        do {
            waiterNode = syncCell.waiters;
        } while (waiterNode2 != waiterNode && !casWaiters(syncCell, waiterNode, waiterNode2));
        return waiterNode;
    }
}
