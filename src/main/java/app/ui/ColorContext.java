package app.ui;

/**
 * A suspend lambda: create binds a fresh copy to its completion and argument, invokeSuspend runs
 * its body.
 */
public abstract class ColorContext extends ContinuationBase {
    public final int arity;

    public ColorContext(int arity, ValueSource completion) {
        super(completion);
        this.arity = arity;
    }

    public ValueSource create(ValueSource completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
