/*
 * Resumes a SuspendTask: invokeSuspend stores the incoming result, sets the sign bit of label,
 * then re-enters the outer task's execute with this object.
 */
package app.ui;

public final class ContinuationWrapper2 extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendTask outer;

    public ContinuationWrapper2(SuspendTask suspendTask, ContinuationBase continuation) {
        super(continuation);
        this.outer = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
