package app.ui;

/**
 * A smooth scroll to targetPosition at a speed of millisPerPixel.
 */
public class ListScroller {
    public int targetPosition = -1;
    public final float millisPerPixel;

    public ListScroller(float millisPerPixel) {
        this.millisPerPixel = millisPerPixel;
    }
}
