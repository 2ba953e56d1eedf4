/*
 * Resumption state for a FrameOwner call that holds a frame and state across suspension.
 * invokeSuspend saves the input, sets the label's sign bit, and re-enters owner.resume.
 */
package app.ui;

public final class StateContinuation extends ContinuationBase {
    public Object input;
    public FrameOwner state;
    public int label;
    public Frame frame;
    public final FrameOwner owner;

    public StateContinuation(FrameOwner frameOwner, ContinuationBase completion) {
        super(completion);
        this.owner = frameOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
