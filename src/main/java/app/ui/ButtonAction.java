/*
 * A suspend lambda, written as its own continuation class, that runs a button's callback with the
 * dialog. invoke makes a fresh copy bound to the dialog and completion and starts it.
 * invokeSuspend calls the callback once, moving label from 0 to 1, and passes suspension up to its
 * caller.
 */
package app.ui;

import kotlin.Unit;

/**
 * A dialog button that runs the caller's callback with the dialog.
 */
public final class ButtonAction extends ColorContext implements Callback {
    public final Callback action;
    public final int index;
    public Object dialog;
    public int label;

    public ButtonAction(Callback action, ValueSource completion, int index) {
        super(2, completion);
        this.action = action;
        this.index = index;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A resume that carries a failure rethrows it before any step runs.
        ResultKt.throwOnFailure(result);
        // On resume label is already 1, so the callback is not called again and the lambda
        // finishes with Unit.
        if (label == 0 && action != null) {
            label = 1;
            if (action.invoke(dialog, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public ValueSource create(ValueSource completion, Object value) {
        // Each invoke runs a new copy, so one run's label and dialog never leak into another.
        ButtonAction copy = new ButtonAction(action, completion, index);
        copy.dialog = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ButtonAction) create((ValueSource) completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
