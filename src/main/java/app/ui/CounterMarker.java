package app.ui;

/**
 * A numbered instance of its family, made once in a static initializer.
 */
public final class CounterMarker {
    public final int index;

    public CounterMarker(int index) {
        this.index = index;
    }
}
