package app.ui;

/**
 * Kind 0 tells a service state's listener whether the service is connected.
 */
public final class CallbackRunnable implements Runnable {
    public final ServiceState state;
    public final int kind;

    public CallbackRunnable(ServiceState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.listener.invoke(state.connected);
    }
}
