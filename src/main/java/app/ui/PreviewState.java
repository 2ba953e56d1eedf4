package app.ui;

/**
 * What the home screen preview shows: the number of home pages.
 */
public final class PreviewState {
    public final int count;

    public PreviewState(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
