package app.ui;

import android.graphics.PointF;

/**
 * A vector from origin by its length and its angle in degrees, 0 (included) to 360.
 */
public final class PolarVector {
    public final PointF origin;
    public final double magnitude;
    public final double angle;

    public PolarVector(PointF origin, double magnitude, double angle) {
        this.origin = origin;
        this.magnitude = magnitude;
        this.angle = angle;
    }
}
