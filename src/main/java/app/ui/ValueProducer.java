package app.ui;

/**
 * A suspend function whose frame is a ValueContinuation.
 */
public interface ValueProducer {
    Object produce(long argument, ValueSource continuation);
}
