package app.ui;

/**
 * A suspend function whose frame is a SerializedContinuation.
 */
public interface SerializableOwner {
    java.io.Serializable load(Object argument, ValueSource continuation);
}
