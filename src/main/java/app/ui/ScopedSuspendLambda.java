package app.ui;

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
        CoroutineStates coroutineSuspended = CoroutineStates.SUSPENDED;
        ComponentHolder holder = this.owner;
        switch (index) {
            case 0:
                RequestDispatcher.throwOnFailure(obj);
                ServiceState serviceState = (ServiceState) holder.state;
                RequestBinder.postCallback(serviceState.connection, new CallbackRunnable(serviceState, 0));
                return coroutineSuspended;
            default:
                RequestDispatcher.throwOnFailure(obj);
                ((ServiceHolder) holder.service).release();
                return coroutineSuspended;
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
        CoroutineStates coroutineSuspended = CoroutineStates.SUSPENDED;
        ValueSource continuation = (ValueSource) completion;
        switch (index) {
            case 0:
                ((ScopedSuspendLambda) create(continuation, value)).invokeSuspend(coroutineSuspended);
                return coroutineSuspended;
            default:
                ((ScopedSuspendLambda) create(continuation, value)).invokeSuspend(coroutineSuspended);
                return coroutineSuspended;
        }
    }
}
