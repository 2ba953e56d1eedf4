package app.ui;

/**
 * A loaded value, wrapped even when null.
 */
public final class ValueWrapper {
    public final java.io.Serializable value;

    public ValueWrapper(java.io.Serializable value) {
        this.value = value;
    }
}
