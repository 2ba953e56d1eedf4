package app.ui;

/**
 * A numbered instance of its family, made once in a static initializer.
 */
public final class MathSeeds {
    public final int index;

    public MathSeeds(int index) {
        this.index = index;
    }
}
