package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Runs once its input futures are done and gives the future of the next step.
 */
public interface AsyncCallable {
    ListenableFuture call() throws ExecutionException;
}
