package app.ui;

import android.graphics.PointF;

/**
 * A vector (x, y) drawn from origin.
 */
public final class Vector2D {
    public final PointF origin;
    public final double x;
    public final double y;

    public Vector2D(PointF origin, double x, double y) {
        this.origin = origin;
        this.x = x;
        this.y = y;
    }
}
