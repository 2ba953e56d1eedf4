package app.ui;

/**
 * A finished value (or a ResultFailure) boxed so it travels as one object.
 */
public final class ResultBox<T> {
    public final T value;

    public ResultBox(T value) {
        this.value = value;
    }
}
