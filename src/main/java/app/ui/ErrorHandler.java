package app.ui;

/**
 * Takes an error.
 */
public interface ErrorHandler {
    void onError(Exception e);
}
