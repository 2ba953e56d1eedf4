/*
 * Clamps a float or int into an inclusive range: a value below min gives min, one above max gives
 * max, anything else passes through.
 */
package app.ui;

public final class MathHelper {
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
