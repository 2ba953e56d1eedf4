package app.ui;

/**
 * Holds the future of a request's answer.
 */
public final class IngressCallback {
    public final RequestFuture future = new RequestFuture();
}
