package app.ui;

/**
 * A suspend function whose frame is a ValueContinuation2.
 */
public interface ValueOwner {
    Object process(Object argument, ValueSource continuation);
}
