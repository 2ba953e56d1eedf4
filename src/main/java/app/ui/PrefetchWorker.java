package app.ui;

import kotlin.Unit;

/**
 * The installed-apps check's lazy prefetch: entries flagged 0x2 sit on removable storage, so
 * whether their app is gone can only be told while that storage is mounted.
 */
public final class PrefetchWorker extends ColorContext implements ColorScheme {
    public final StorageUtils parent;
    public final int label;

    public PrefetchWorker(StorageUtils parent, ValueSource completion, int label) {
        super(2, completion);
        this.parent = parent;
        this.label = label;
    }

    @Override
    public ValueSource create(ValueSource completion, Object value) {
        return new PrefetchWorker(parent, completion, label);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PrefetchWorker) create((ValueSource) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The suggestion task's label 0 is the removable-storage check.
        return new LauncherSuggestionTask(0, parent.getContext(), null).invokeSuspend(Unit.INSTANCE);
    }
}
