package app.ui;

/**
 * A request and the callback that takes its result.
 */
public final class CallbackHolder {
    public final ResultCallback callback;
    public final Object request;

    public CallbackHolder(ResultCallback callback, Object request) {
        this.callback = callback;
        this.request = request;
    }
}
