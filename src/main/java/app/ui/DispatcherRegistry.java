/*
 * Holds one shared TaskDispatcher built on the kotlinx Default dispatcher; the class itself is
 * never instantiated.
 */
package app.ui;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
