package app.ui;

import android.content.Context;

/**
 * Scrolls at speed times the usual 25 ms an inch; a speed below 1 is slower.
 */
public final class SlowScroller extends ListScroller {
    public SlowScroller(Context context, float speed) {
        super(25f / context.getResources().getDisplayMetrics().densityDpi / speed);
    }
}
