/*
 * Thin static wrappers over Guava's Futures: making an already-completed future, reading the
 * result of a finished one, and chaining an asynchronous step onto a future.
 */
package app.ui;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureUtil {
    private FutureUtil() {
    }

    public static ListenableFuture toFuture(Object value) {
        return Futures.immediateFuture(value);
    }

    // The future must be done already; a failed one throws its ExecutionException.
    public static Object getResult(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /**
     * The function runs on the executor only after input succeeds; a failure of input passes
     * straight to the returned future without the function being called.
     */
    public static ListenableFuture transform(ListenableFuture input, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }
}
