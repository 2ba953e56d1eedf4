package app.ui;

/**
 * One pointer of a request, at a window position; once handled, nobody else acts on it.
 */
public final class RequestItem {
    public final float x;
    public final float y;
    public boolean handled;

    public RequestItem(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean isHandled() {
        return handled;
    }

    public void execute() {
        handled = true;
    }
}
