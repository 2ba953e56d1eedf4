/*
 * A coroutine-style step for a list dialog's confirm button. invoke makes a fresh copy bound to
 * the dialog and completion, then invokeSuspend calls the spec's action with that dialog and
 * itself as continuation. label moves to 1 before the call, so a resumed run skips straight to
 * returning Unit.
 */
package app.ui;

import kotlin.Unit;

/**
 * The confirm button of an item list: runs the list's own action with the dialog.
 */
public final class ToggleListener extends ColorContext implements Callback {
    public final ItemSpec spec;
    public final int index;
    public Object dialog;
    public int label;

    public ToggleListener(ItemSpec spec, ValueSource completion, int index) {
        super(2, completion);
        this.spec = spec;
        this.index = index;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With no action set, the step finishes at once with Unit.
        if (label == 0 && spec.action != null) {
            label = 1;
            if (spec.action.invoke(dialog, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public ValueSource create(ValueSource completion, Object value) {
        ToggleListener copy = new ToggleListener(spec, completion, index);
        copy.dialog = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ToggleListener) create((ValueSource) completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
