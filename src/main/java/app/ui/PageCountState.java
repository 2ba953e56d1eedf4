package app.ui;

/**
 * The page count the current page holder was built for.
 */
public final class PageCountState {
    public final int count;

    public PageCountState(int count) {
        this.count = count;
    }
}
