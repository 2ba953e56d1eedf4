package app.ui;

/**
 * A numbered instance of its family, made once in a static initializer.
 */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
