/*
 * Converts a Cartesian vector to polar form, keeping its origin and giving the angle in degrees.
 */
package app.ui;

public final class PolarConverter {
    public static PolarVector toPolar(Vector2D vec) {
        double x = vec.x;
        double y = vec.y;
        double mag = Math.hypot(x, y);
        double theta = Math.atan2(y, x);
        // A zero-length vector has no direction, so its angle is fixed at 0; for example,
        // atan2(-0.0, -0.0) would otherwise give -π.
        if (mag == 0.0d) {
            theta = 0.0d;
        }
        double degrees = Math.toDegrees(theta);
        // This shifts atan2's range of -180 to 180 degrees into [0, 360); for example, (0, -1)
        // gives -90, which becomes 270.
        if (degrees < 0.0d) {
            degrees += 360.0d;
        }
        return new PolarVector(vec.origin, mag, degrees);
    }
}
