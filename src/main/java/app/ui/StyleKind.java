package app.ui;

import java.util.Arrays;

/**
 * The font family kinds a text style can use.
 */
public enum StyleKind {
    SANS,
    SERIF,
    MONOSPACE;

    // The first count kinds, in declaration order.
    public static StyleKind[] values(int count) {
        return Arrays.copyOf(values(), count);
    }
}
