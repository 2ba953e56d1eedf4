/*
 * Resumes a suspended block: invokeSuspend stores the incoming result, tags label, and reruns the
 * owner with this object as its state. The suspend marker passes straight through, and any other
 * outcome is wrapped in a ResultBox.
 */
package app.ui;

import java.io.Serializable;

public final class ContinuationWrapper extends ContinuationBase {

    public final SuspendBlock owner;

    public SuspendContinuation continuation;
    public int label;
    public Object result;

    public ContinuationWrapper(SuspendBlock suspendBlock, ContinuationBase completion) {
        super(completion);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.owner.invokeSuspend(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
