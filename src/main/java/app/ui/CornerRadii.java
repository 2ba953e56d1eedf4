package app.ui;

/**
 * Radii of the four screen corners in pixels, 0 where a corner is square.
 */
public final class CornerRadii {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    public CornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
