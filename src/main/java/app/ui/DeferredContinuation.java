package app.ui;

public final class DeferredContinuation extends ContinuationBase {
    public final SuspendCallable owner;
    public ContinuationScope scope;
    public ContinuationCallback callback;
    public Object result;
    public int label;

    public DeferredContinuation(SuspendCallable owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; the other arguments are passed as
        // null and zero.
        Object outcome = this.owner.invoke(null, null, 0, 0, this);
        // The suspend marker passes through as is; a finished value is wrapped in a ResultBox.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
