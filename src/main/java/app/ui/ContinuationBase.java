package app.ui;

/**
 * A suspended frame: resuming it runs its next step, and a finished step hands its result (or
 * its failure) on to the completion, so a chain of frames runs to its end.
 */
public abstract class ContinuationBase implements ValueSource {
    public final ValueSource completion;

    public ContinuationBase(ValueSource completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public ValueSnapshot getValue() {
        return completion != null ? completion.getValue() : EmptySlotContext.INSTANCE;
    }

    @Override
    public void setValue(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = new ResultFailure(e);
        }
        if (completion != null) {
            completion.setValue(outcome);
        }
    }
}
