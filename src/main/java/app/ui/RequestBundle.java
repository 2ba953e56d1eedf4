package app.ui;

import java.util.List;

/**
 * One touch request: its items (pointers), the MotionEvent action and time, and the child that
 * may be told to stop intercepting.
 */
public final class RequestBundle {
    public final List<RequestItem> items;
    public final int action;
    public final long time;
    public ChildClient child;

    public RequestBundle(List<RequestItem> items, int action, long time) {
        this.items = items;
        this.action = action;
        this.time = time;
    }
}
