package app.ui;

/**
 * Size flags handed on to a render.
 */
public final class SizeFlags {
    private SizeFlags() {
    }

    // The flags pass unchanged: the caller has already set the bits it needs.
    public static int of(int flags) {
        return flags;
    }
}
