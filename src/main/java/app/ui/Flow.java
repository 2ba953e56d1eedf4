package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A subject that publishes its latest State and keeps the waiters registered on it.
 */
public final class Flow {
    public final MutableStateFlow<State> output = StateFlowKt.MutableStateFlow(null);
    public final List<ActionFunction> waiters = new CopyOnWriteArrayList<>();
}
