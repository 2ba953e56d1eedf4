/*
 * Saves the state of a suspended FlowSource.collect call so that call can be entered again once a
 * result is delivered.
 */
package app.ui;

public final class CollectContinuation extends ContinuationBase {
    public FlowSource collector;
    public FlowSink downstream;
    public int label;
    public boolean result;
    public Object value;
    public final FlowSource owner;

    public CollectContinuation(FlowSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the delivered value, sets the sign bit of label while its lower bits stay
        // unchanged, then calls owner.collect again with null and this continuation.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
