/*
 * Exercises the compare-and-swap helpers on a SyncCell. getState swaps in INITIAL and returns what
 * was there, and casValue sets the value only from the expected null. getWaiters detaches the
 * waiter list and leaves the INSTANCE marker in its place.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LockFreeTest {
    private final UnsafeSyncState sync = new UnsafeSyncState();

    @Test
    public void getStateSwapsInInitialAndGivesThePreviousState() {
        SyncCell cell = new SyncCell();
        SyncStatus running = new SyncStatus();
        cell.state = running;
        assertSame(running, sync.getState(cell));
        assertSame(SyncStatus.INITIAL, cell.state);
        assertSame(SyncStatus.INITIAL, sync.getState(cell));
        // The second CAS fails because the value is no longer null, so the first write stays.
        assertTrue(sync.casValue(cell, null, "done"));
        assertFalse(sync.casValue(cell, null, "again"));
        assertSame("done", cell.value);
    }

    @Test
    public void getWaitersDetachesTheListOfWaitersThatRecordedTheirThread() {
        SyncCell cell = new SyncCell();
        ThreadBoundSingleton first = new ThreadBoundSingleton();
        ThreadBoundSingleton second = new ThreadBoundSingleton();
        sync.setNext(second, first);
        assertTrue(sync.casWaiters(cell, null, second));
        assertFalse(sync.casWaiters(cell, null, first));
        assertSame(second, sync.getWaiters(cell));
        // Detaching keeps the list links intact; the first waiter carries the current thread as
        // its owner, while the marker holds none.
        assertSame(ThreadBoundSingleton.INSTANCE, cell.waiters);
        assertSame(first, second.next);
        assertSame(Thread.currentThread(), first.ownerThread);
        assertNull(ThreadBoundSingleton.INSTANCE.ownerThread);
    }
}
