package app.ui;

import java.util.List;

/**
 * A list to read through (SadParser keeps an empty one).
 */
public final class ListCursor {
    public final List items;

    public ListCursor(List items) {
        this.items = items;
    }
}
