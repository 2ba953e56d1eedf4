/*
 * Saves the state of a suspended PendingJob operation so it can be resumed through
 * PendingJob.resume.
 */
package app.ui;

public final class DelayedContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public int state;
    public final PendingJob owner;

    public DelayedContinuation(PendingJob owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the delivered value and sets the sign bit of state, not label, with lower bits
        // unchanged, before handing this object back to PendingJob.resume.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return PendingJob.resume(this.owner, this);
    }
}
