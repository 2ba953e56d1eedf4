package app.ui;

/**
 * A suspend function whose frame is a MapContinuation.
 */
public interface DataSource {
    Object load(ValueSource continuation);
}
