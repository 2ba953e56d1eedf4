package app.ui;

/**
 * Maps a value to another.
 */
public interface Function {
    Object apply(Object obj);
}
