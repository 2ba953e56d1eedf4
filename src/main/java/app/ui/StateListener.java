package app.ui;

/**
 * Told about an owner's state.
 */
public interface StateListener {
    void onState(Object content, Object details);
}
