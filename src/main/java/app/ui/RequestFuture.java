package app.ui;

/**
 * A result that may or may not have arrived yet.
 */
public final class RequestFuture {
    private Object value;
    private boolean present;

    public synchronized void set(Object value) {
        this.value = value;
        this.present = true;
    }

    public synchronized boolean hasValue() {
        return present;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized void clear() {
        value = null;
        present = false;
    }
}
