package app.ui;

import java.util.List;

/**
 * A read position in a list.
 */
public final class ListCursor {
    public final List items;
    public int position;

    public ListCursor(List items) {
        this.items = items;
    }
}
