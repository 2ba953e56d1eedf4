package app.ui;

import android.graphics.Color;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // A colour long holds its colour space in the low bits; toArgb converts any space to sRGB.
    public static int colorFromLong(long color) {
        return Color.toArgb(color);
    }
}
