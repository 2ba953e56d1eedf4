package app.ui;

/**
 * Takes a value.
 */
public interface Consumer {
    void accept(Object obj);
}
