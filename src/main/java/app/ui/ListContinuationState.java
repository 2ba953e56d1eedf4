/*
 * Keeps the progress label, collected list, owner and pending result of a suspended runner call,
 * so that resuming it passes itself back into ContinuationRunner.run.
 */
package app.ui;

import java.util.List;

public final class ListContinuationState extends ContinuationBase {
    public final ContinuationRunner host;
    public List collected;
    public Object result;
    public ContinuationRunner owner;
    public int label;

    // Stores the result, flags the state as resumed and re-enters the runner.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return ContinuationRunner.run(this.host, null, null, this);
    }

    public ListContinuationState(ContinuationRunner continuationRunner, ContinuationBase completion) {
        super(completion);
        this.host = continuationRunner;
    }
}
