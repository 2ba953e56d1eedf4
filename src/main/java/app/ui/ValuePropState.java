package app.ui;

/**
 * The value proposition step's pending work.
 */
public final class ValuePropState {
    public Object value;
}
