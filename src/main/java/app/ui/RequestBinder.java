package app.ui;

import android.os.Handler;

public final class RequestBinder {
    private RequestBinder() {
    }

    // Runs the callback on the connection's own thread.
    public static void postCallback(Handler connection, Runnable callback) {
        connection.post(callback);
    }
}
