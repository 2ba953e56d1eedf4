package app.ui;

/**
 * The atomic helper the waiters of a result use.
 */
public final class FutureSupport {
    public static final AtomicAccess helper = new UnsafeFieldAccess();

    private FutureSupport() {
    }
}
