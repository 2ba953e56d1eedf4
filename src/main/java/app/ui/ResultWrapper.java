package app.ui;

/**
 * A finished result, wrapped so it is told apart from the suspended marker.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
