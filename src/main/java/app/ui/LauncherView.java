package app.ui;

import java.util.ArrayList;

/**
 * The launcher's favourites: the saved entries, those waiting to be saved, and whether the
 * launcher is set up.
 */
public final class LauncherView {
    public final ArrayList<Object> entries = new ArrayList<>();
    public final ArrayList<Object> pending = new ArrayList<>();
    public boolean enabled;

    // Saves the waiting entries.
    public final void flush() {
        entries.addAll(pending);
        pending.clear();
    }
}
