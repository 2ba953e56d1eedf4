package app.ui;

/**
 * Holds one result for whoever is handed the holder.
 */
public final class ResultHolder<T> {
    public final T value;

    public ResultHolder(T value) {
        this.value = value;
    }
}
