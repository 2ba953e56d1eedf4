/*
 * Resumption state for an IntOwner call. invokeSuspend stores the result, marks the label's sign
 * bit, and re-enters resume with zero and null arguments plus this object.
 */
package app.ui;

public final class IntContinuation extends ContinuationBase {
    public int index;
    public int label;
    public Object result;
    public final IntOwner owner;

    public IntContinuation(IntOwner intOwner, ContinuationBase completion) {
        super(completion);
        this.owner = intOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0, null, 0, null, this);
    }
}
