package app.ui;

/**
 * Receives the answer to a request and completes its future with it.
 */
public final class IngressCallback {
    public final RequestFuture future = new RequestFuture();
}
