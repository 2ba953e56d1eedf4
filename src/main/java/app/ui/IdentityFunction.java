package app.ui;

import java.util.concurrent.Executor;

/**
 * Runs each task as given, on the calling thread.
 */
public enum IdentityFunction implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
