/*
 * A ListView that builds its own ListLayoutManager together with the view, so callers start smooth
 * scrolls through getLayoutManager.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list view that smooth-scrolls through its layout manager.
 */
public final class ItemListView extends ListView {
    public ListLayoutManager layoutManager = new ListLayoutManager(this);

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
