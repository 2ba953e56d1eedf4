package app.ui;

/**
 * The value explainer step's pending work.
 */
public final class OverlayState {
    public Object value;
}
