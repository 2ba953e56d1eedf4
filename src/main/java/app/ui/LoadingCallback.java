package app.ui;

/**
 * Binds the location-loading content: starts the handler with the dialog on the main thread.
 */
public final class LoadingCallback implements ColorScheme {
    public final int index;
    public final Callback handler;

    public LoadingCallback(int index, Callback handler) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object contentView, Object dialog) {
        return CoroutineLauncher.launch(TaskScopes.create(), null, 0,
                (scope, continuation) -> handler.invoke(dialog, continuation), 3);
    }
}
