package app.ui;

import java.util.ArrayList;

/**
 * The states registered, in order.
 */
public final class Registrations {
    public final ArrayList<Object> entries = new ArrayList<>();

    public final void register(Object state) {
        entries.add(state);
    }
}
