package app.ui;

/**
 * Writes an item as its text; the index names which formatter of the family this is.
 */
public final class ItemFormatter implements ActionFunction {
    public final int index;

    public ItemFormatter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object item) {
        return String.valueOf(item);
    }
}
