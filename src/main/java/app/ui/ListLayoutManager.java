package app.ui;

import android.view.View;
import android.widget.AbsListView;

/**
 * Runs smooth scrolls of a list.
 */
public final class ListLayoutManager {
    public final AbsListView list;

    public ListLayoutManager(AbsListView list) {
        this.list = list;
    }

    // The duration follows the distance in rows times the height of the first shown row.
    public void startSmoothScroll(ListScroller scroller) {
        View first = list.getChildAt(0);
        int rowHeight = first != null ? first.getHeight() : 0;
        int rows = Math.abs(scroller.targetPosition - list.getFirstVisiblePosition());
        int duration = Math.round(rows * rowHeight * scroller.millisPerPixel);
        list.smoothScrollToPositionFromTop(scroller.targetPosition, 0, duration);
    }
}
