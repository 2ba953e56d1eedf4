package app.ui;

/**
 * Where a drawable loader inflates its shapes and fetches what it draws.
 */
public final class LoaderConfig {
    public final StrokeContextSource contextSource;
    public final FetchDispatcher dispatcher;

    public LoaderConfig(StrokeContextSource contextSource, FetchDispatcher dispatcher) {
        this.contextSource = contextSource;
        this.dispatcher = dispatcher;
    }
}
