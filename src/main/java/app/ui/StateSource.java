package app.ui;

/**
 * Gives a holder and fetches the value for it; fetch may suspend and resume its continuation with
 * a ResultBox.
 */
public interface StateSource {
    StateHolder getHolder();

    Object fetch(ValueSource continuation);
}
