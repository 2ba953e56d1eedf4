/*
 * Holds two suspend bodies and chooses between them by index. Index 0 posts a CallbackRunnable for
 * the owner's service state onto its connection, and any other index releases the owner's service.
 * create copies owner and index into a fresh instance bound to a new completion, and invoke builds
 * that copy and runs it at once with Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ScopedSuspendLambda extends ColorContext implements ColorScheme {
    public final int index;
    public final ComponentHolder owner;

    public ScopedSuspendLambda(ComponentHolder holder, ValueSource completion, int index) {
        super(2, completion);
        this.index = index;
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ServiceState serviceState = this.owner.state;
                // The runnable is built with the same serviceState whose connection receives it,
                // and 0 as its second argument.
                RequestBinder.postCallback(serviceState.connection, new CallbackRunnable(serviceState, 0));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.owner.service.release();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final ValueSource create(ValueSource completion, Object value) {
        ScopedSuspendLambda constructor;
        switch (this.index) {
            case 0:
                constructor = new ScopedSuspendLambda(this.owner, completion, 0);
                break;
            default:
                // Any index other than 0 becomes 1 in the copy, so after create only the values 0
                // and 1 remain.
                constructor = new ScopedSuspendLambda(this.owner, completion, 1);
                break;
        }
        return constructor;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ValueSource continuation = (ValueSource) completion;
        switch (this.index) {
            case 0:
                // Each call runs on a fresh copy from create, so this instance is never resumed
                // directly by invoke.
                return ((ScopedSuspendLambda) create(continuation, value)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScopedSuspendLambda) create(continuation, value)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
