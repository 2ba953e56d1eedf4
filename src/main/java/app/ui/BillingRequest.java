package app.ui;

/**
 * One request for the IPC client; its callback carries the future the caller waits on.
 */
public final class BillingRequest {
    public final IngressCallback callback = new IngressCallback();
}
