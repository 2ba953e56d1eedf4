package app.ui;

/**
 * Hands a checked exception on unchecked.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void propagate(Exception e) {
        throw new RuntimeException(e);
    }
}
