package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one value, replaced only by a caller that knows what it holds.
 */
public final class StateHolder {
    private final AtomicReference<Object> value = new AtomicReference<>();

    public Object getValue() {
        return value.get();
    }

    // Stores update only while the holder still holds expected; tells whether it did.
    public boolean deliver(Object expected, Object update) {
        return value.compareAndSet(expected, update);
    }
}
