package app.ui;

/**
 * A function of one argument; a suspend lambda without a receiver takes its continuation.
 */
public interface ActionFunction {
    Object invoke(Object p1);
}
