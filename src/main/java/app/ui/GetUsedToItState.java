package app.ui;

/**
 * The get-used-to-it step's pending work.
 */
public final class GetUsedToItState {
    public Object value;
}
