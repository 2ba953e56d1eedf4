package app.ui;

/**
 * Size flags handed on to a render.
 */
public final class ViMUUnsFdo {
    private ViMUUnsFdo() {
    }

    // The flags pass unchanged: the caller has already set the bits it needs.
    public static int KueMKAHzc7naD(int flags) {
        return flags;
    }
}
