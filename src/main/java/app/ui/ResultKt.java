/*
 * Unwraps ResultFailure values by rethrowing their exception.
 */
package app.ui;

public final class ResultKt {
    private ResultKt() {
    }

    // Rethrows the exception of a failed result; any other value passes.
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            Throwable exception = ((ResultFailure) result).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            // Checked throwables can't be thrown from this method as they are, so they are
            // wrapped; unchecked ones leave unchanged.
            throw new RuntimeException(exception);
        }
    }
}
