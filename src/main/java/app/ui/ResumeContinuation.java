/*
 * Saves the state of a suspended StepRunner.runStep call so that call can be entered again when a
 * result is delivered.
 */
package app.ui;

public final class ResumeContinuation extends ContinuationBase {
    public int label;
    public StepRunner owner;
    public Object result;
    public Object savedValue;
    public final StepRunner target;

    public ResumeContinuation(StepRunner target, ValueSource completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the result, sets the sign bit of label with lower bits unchanged, and calls
        // target.runStep with null plus this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.target.runStep(null, this);
    }
}
