/*
 * Keeps the progress label, saved owner, flags and pending result of a suspended host call, so
 * that resuming it passes itself back into the host's resume method.
 */
package app.ui;

public final class ContinuationState extends ContinuationBase {
    public final ContinuationHost host;
    public ContinuationOwner owner;
    public Object result;
    public boolean started;
    public boolean hasResult;
    public boolean finished;
    public int label;

    // Stores the result, flags the state as resumed and re-enters the host call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.resume(false, false, false, this);
    }

    public ContinuationState(ContinuationHost continuationHost, ContinuationBase completion) {
        super(completion);
        this.host = continuationHost;
    }
}
