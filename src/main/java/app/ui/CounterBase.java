package app.ui;

/**
 * A counter that can be put back to its start.
 */
public abstract class CounterBase {
    public abstract void reset();
}
