package app.ui;

import java.util.List;

/**
 * Holds a state and the listeners told about it, under its own lock; dispatch runs the suspend
 * function that a ResumableState frame belongs to.
 */
public interface Owner {
    OwnerLock getLock();

    List<StateListener> getListeners();

    OwnerState getCurrentState();

    Object dispatch(Object event, ResumableState frame);
}
