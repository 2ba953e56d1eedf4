/*
 * Resumption state for a CoroutineOwner call. invokeSuspend saves the result, sets the label's
 * sign bit, and re-enters resume with a null first argument.
 */
package app.ui;

public final class ResultContinuation extends ContinuationBase {
    public ActionFunction state;
    public int label;
    public Object result;
    public final CoroutineOwner owner;

    public ResultContinuation(CoroutineOwner coroutineOwner, ContinuationBase completion) {
        super(completion);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
