/*
 * Boxes a primitive long into a Long through Long.valueOf.
 */
package app.ui;

public final class Boxing {
    public static Long boxLong(long value) {
        return Long.valueOf(value);
    }
}
