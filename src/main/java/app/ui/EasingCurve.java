/*
 * Moves a point along a quarter of an ellipse under an eased progress value. setProgress must run
 * first: it turns a position into a clamped fraction, eases it through the samples table, and
 * caches the sine and cosine of the angle. computeX and computeY read that cache to place the
 * point, with radius and ratio as semi-axes and offset and offsetY as the shift. The tangent
 * methods give the direction, scaled to length and flipped when reversed. interpolateX and
 * interpolateY are plain linear blends that ignore the angle.
 */
package app.ui;

public final class EasingCurve {
    public static final double[] ARC_TABLE = new double[91];
    public double radius;
    public double startValue;
    public boolean flipped;
    public double offsetY;
    public double[] samples;
    public double endX;
    public boolean reversed;
    public double endY;
    public double sinAngle;
    public double scale;
    public double length;
    public double startOffset;
    public double startY;
    public double arcValue;
    public double ratio;
    public double offset;
    public double endOffset;
    public double cosAngle;

    public final double computeX() {
        return (this.sinAngle * this.radius) + this.offset;
    }

    public final double computeTangentX() {
        double numerator;
        // (radius·cos, −ratio·sin) is the derivative of the point (radius·sin, ratio·cos) with
        // respect to the angle; dividing by its hypotenuse and multiplying by length gives it
        // magnitude length.
        double x = this.radius * this.cosAngle;
        double y = -this.ratio * this.sinAngle;
        double hypotenuse = Math.hypot(x, y);
        double ratio = this.length / hypotenuse;
        if (this.reversed) {
            numerator = -x * ratio;
        } else {
            numerator = x * ratio;
        }
        return numerator;
    }

    public final double interpolateY(double d) {
        // Example: startOffset 2, scale 0.5 and d 4 give a fraction of 1.0, so the result is endY.
        double d3 = (d - this.startOffset) * this.scale;
        double a = this.endY - this.startY;
        double scale = a * d3;
        return this.startY + scale;
    }

    public final double interpolateX(double d) {
        double d3 = (d - this.startOffset) * this.scale;
        double a = this.endOffset - this.startValue;
        double scale = a * d3;
        return this.startValue + scale;
    }

    public final void setProgress(double d) {
        if (this.reversed) {
            d = this.endX - d;
        } else {
            d = d - this.startOffset;
        }
        double a3 = d * this.scale;
        double eased = 0.0;
        // Fractions at or below 0 ease to 0, and fractions at or above 1 ease to 1, so the table
        // is read only strictly inside the range.
        if (!(a3 <= 0.0)) {
            eased = 1.0;
            if (!(a3 >= 1.0)) {
                // Linear interpolation between neighbouring samples
                double[] samples = this.samples;
                // With 5 samples and a3 0.3, index is 1.2 and i is 1, giving samples[1] +
                // 0.2·(samples[2] − samples[1]). Because a3 < 1, i + 1 stays within the table,
                // which needs at least two entries.
                double index = a3 * (samples.length - 1);
                int i = (int) index;
                double start = samples[i];
                eased = (samples[i + 1] - start) * (index - i) + start;
            }
        }
        // Map the eased value onto a quarter turn
        double angle = eased * 1.5707963267948966;
        this.sinAngle = Math.sin(angle);
        this.cosAngle = Math.cos(angle);
    }

    public final double computeTangentY() {
        double numerator;
        double x = this.radius * this.cosAngle;
        double y = -this.ratio * this.sinAngle;
        double hypotenuse = Math.hypot(x, y);
        double ratio = this.length / hypotenuse;
        if (this.reversed) {
            numerator = -y * ratio;
        } else {
            numerator = y * ratio;
        }
        return numerator;
    }

    public final double computeY() {
        return this.offsetY + (this.cosAngle * this.ratio);
    }
}
