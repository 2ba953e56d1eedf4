package app.ui;

/**
 * A dismiss-all request: it leaves its host for the registry, dropping its callback and cleanup.
 */
public final class DismissAllState {
    public final TranslationListHost host;
    public final TranslationRegistry receiver;
    public Object callback;
    public Object cleanup;

    public DismissAllState(TranslationListHost host, TranslationRegistry receiver, Object callback, Object cleanup) {
        this.host = host;
        this.receiver = receiver;
        this.callback = callback;
        this.cleanup = cleanup;
    }
}
