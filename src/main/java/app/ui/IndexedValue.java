package app.ui;

/**
 * A numbered instance of its family, made once in a static initializer.
 */
public final class IndexedValue {
    public final int index;

    public IndexedValue(int index) {
        this.index = index;
    }
}
