package app.ui;

import android.os.Handler;

/**
 * Whether a service is connected, and the listener told about it on the connection's thread.
 */
public final class ServiceState {
    public final Handler connection;
    public final ActionFunction listener;
    public boolean connected;

    public ServiceState(Handler connection, ActionFunction listener) {
        this.connection = connection;
        this.listener = listener;
    }
}
