/*
 * Wraps one integer font axis value, fixed at construction.
 */
package app.ui;

public final class FontAxisValue {
    public final int value;

    public FontAxisValue(int value) {
        this.value = value;
    }
}
