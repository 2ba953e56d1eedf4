package app.ui;

import kotlin.Unit;

/**
 * One class holds two bodies, chosen by index. Index 0 posts a callback for the holder's service
 * state; any other index releases the holder's service.
 */
public final class ScopedSuspendLambda extends ColorContext implements ColorScheme {
    public final int index;
    public final ComponentHolder owner;

    public ScopedSuspendLambda(ComponentHolder holder, ValueSource completion, int i) {
        super(2, completion);
        this.index = i;
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.index;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComponentHolder holder = this.owner;
        switch (index) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ServiceState serviceState = (ServiceState) holder.state;
                RequestBinder.postCallback(serviceState.connection, new CallbackRunnable(serviceState, 0));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ((ServiceHolder) holder.service).release();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final ValueSource create(ValueSource completion, Object value) {
        int index = this.index;
        ScopedSuspendLambda constructor;
        ComponentHolder holder = this.owner;
        switch (index) {
            case 0:
                constructor = new ScopedSuspendLambda(holder, completion, 0);
                break;
            default:
                constructor = new ScopedSuspendLambda(holder, completion, 1);
                break;
        }
        return constructor;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int index = this.index;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueSource continuation = (ValueSource) completion;
        switch (index) {
            case 0:
                return ((ScopedSuspendLambda) create(continuation, value)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScopedSuspendLambda) create(continuation, value)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
