package app.ui;

/**
 * A finished value of a SuspendingContinuation's owner.
 */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
