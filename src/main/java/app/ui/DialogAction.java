/*
 * A suspend lambda that closes the dialog it is given. invoke calls create to bind a fresh copy to
 * the completion and the dialog, then runs invokeSuspend at once. invokeSuspend rethrows a failed
 * result; otherwise it dismisses the dialog and returns Unit.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;

/**
 * The default dialog handler: closes the dialog it is run with.
 */
public final class DialogAction extends ColorContext implements Callback {
    public final int index;
    public Object dialog;

    public DialogAction(int arity, int index, ValueSource completion) {
        super(arity, completion);
        this.index = index;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Null or anything that is not a DialogInterface is ignored.
        if (dialog instanceof DialogInterface) {
            ((DialogInterface) dialog).dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public ValueSource create(ValueSource completion, Object value) {
        // A new copy for each call keeps each run's dialog off the shared instance.
        DialogAction copy = new DialogAction(arity, index, completion);
        copy.dialog = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((DialogAction) create((ValueSource) completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
