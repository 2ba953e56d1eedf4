package app.ui;

import java.util.ArrayList;

/**
 * The registered callbacks, in order.
 */
public final class CallbackList extends ArrayList<Callback> {
    public CallbackList(int initialCapacity) {
        super(initialCapacity);
    }
}
