package app.ui;

/**
 * Run when the dialog is closed with back or outside: hands back the result it was made with.
 */
public final class CloseAction extends ColorContext implements ColorScheme {
    public final int value;
    public final int index;

    public CloseAction(int value, int index, ValueSource completion) {
        super(2, completion);
        this.value = value;
        this.index = index;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return value;
    }

    @Override
    public ValueSource create(ValueSource completion, Object dialog) {
        return new CloseAction(value, index, completion);
    }

    @Override
    public Object invoke(Object dialog, Object completion) {
        return ((CloseAction) create((ValueSource) completion, dialog)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
