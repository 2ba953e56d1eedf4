package app.ui;

/**
 * A numbered lambda of the icon items: the number tells which icon slot it stands for.
 */
public final class IndexedLambda {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }
}
