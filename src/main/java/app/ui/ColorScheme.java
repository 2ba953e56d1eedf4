package app.ui;

/**
 * A function of two arguments; a suspend lambda takes its receiver and its continuation.
 */
public interface ColorScheme {
    Object invoke(Object p1, Object p2);
}
