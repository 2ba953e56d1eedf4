package app.ui;

import java.util.Iterator;

/**
 * State implementation that supports being suspended and resumed: continuing after a yield point
 */
public final class ResumableState extends ContinuationBase {
    /** Label of the state machine; the sign bit is set when a resume value is delivered. */
    public int state;

    /** Stage/ordinal of the chain currently in flight. */
    public int stage;

    /** The owner that runs this continuation. */
    public final Owner owner;

    /**
     * The value to deliver to the continuation when it resumes, or null on the first entry.
     */
    public Object pendingValue;

    public Frame stack;

    public int count;

    public Collector collector;

    public int i;

    public Iterator it;

    /**
     * Constructs a resumable state.
     *
     * @param owner the owner that should run this continuation
     * @param subscriber the calling continuation
     */
    public ResumableState(Owner owner, ContinuationBase subscriber) {
        super(subscriber);
        this.owner = owner;
    }

    /**
     * Delivers an event to this continuation.  Marks that a resume value is pending and runs it through the state machine.
     *
     * @param  event  the event to deliver
     */
    @Override
    public final Object invokeSuspend(Object event) {
        // Stored before dispatch so the state machine can read it on this run.
        pendingValue = event;
        // The sign bit flags a pending resume value while the low bits keep the label, so label 3
        // becomes 0x80000003.
        state |= 0x80000000;
        // The owner runs the continuation, and its result is returned unchanged.
        return owner.dispatch(null, this);
    }
}
