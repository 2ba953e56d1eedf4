package app.ui;

/**
 * A suspend function whose frame is a ResumeContinuation.
 */
public interface StepRunner {
    Object runStep(Object argument, ValueSource continuation);
}
