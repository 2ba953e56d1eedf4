package app.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class TaskScopes {
    private TaskScopes() {
    }

    // Runs on the main thread; one failed task does not cancel the others.
    public static TaskScope create() {
        return new TaskScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }
}
