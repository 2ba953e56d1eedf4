package app.ui;

/**
 * A fetched value wrapped with the mode it was fetched in.
 */
public final class FunctionAdapter {
    public final FetchedValue value;
    public final int mode;

    public FunctionAdapter(FetchedValue value, int mode) {
        this.value = value;
        this.mode = mode;
    }
}
