package app.ui;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public SuspendingContinuation(SuspendOwner suspendOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override // app.ui.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-invoking owner. COROUTINE_SUSPENDED is passed
        // through, and any other result is wrapped in ResultBox.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.invoke(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
