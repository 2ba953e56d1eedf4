package app.ui;

/**
 * Mode 0 publishes a State to the subject and forwards it; any other mode registers next as a
 * waiter on the subject.
 */
public final class StateFunction implements ActionFunction {
    /** The flow whose output and waiters this function updates. */
    public final Flow subject;

    /** The callback that this function forwards to or registers. */
    public final ActionFunction next;

    /** Selects which behaviour {@link #invoke(Object)} runs. */
    public final int  mode;

    /**
     * Constructs a callback.
     *
     * @param  subject  the flow that this function updates
     * @param  next     the callback that this function forwards to or registers
     * @param  mode     selects which behaviour {@link #invoke(Object)} runs
     */
    public StateFunction(Flow subject, ActionFunction next, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.next = next;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (mode) {
            case 0 -> {
                State state = (State) value;
                // In mode 0, subject and next are each optional, and a null one is skipped.
                if (subject != null) {
                    subject.output.setValue(state);
                }
                if (next != null) {
                    next.invoke(state);
                }
                // Reports suspension whatever next returned.
                yield CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default -> {
                Event event = (Event) value;
                // Any mode other than 0 needs a non-null subject.
                subject.waiters.add(next);
                yield new WaiterHandle(0, subject, next);
            }
        };
    }
}
