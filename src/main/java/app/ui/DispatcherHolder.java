/*
 * Singleton provider whose getDispatcher returns the shared DispatcherRegistry.DEFAULT dispatcher
 * on every call.
 */
package app.ui;

public final class DispatcherHolder implements DispatcherProvider {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    @Override
    public final TaskDispatcher getDispatcher() {
        return DispatcherRegistry.DEFAULT;
    }
}
