package app.ui;

import java.util.ArrayDeque;

/**
 * Stand-in for the connection to the remote service, which isn't rebuilt: it keeps the requests
 * in order and, once closed, refuses new ones so the client starts a fresh queue.
 */
public final class RequestQueue {
    public final BillingIpcClient client;
    public final ArrayDeque<BillingRequest> pending = new ArrayDeque<>();
    public boolean closed;

    public RequestQueue(BillingIpcClient client) {
        this.client = client;
    }

    public synchronized boolean add(BillingRequest request) {
        if (closed) {
            return false;
        }
        pending.add(request);
        return true;
    }
}
