package app.ui;

import android.content.Context;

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

    // As a colour repository: the context colours are resolved in.
    public Context context;

    public ColorContext(Context context) {
        this(0, null);
        this.context = context;
    }

    public ColorPair resolveColors(ColorRequest request) {
        return ThemeColors.createColorPair(request.config, request.palette, context);
    }

    public ValueSource create(ValueSource completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
