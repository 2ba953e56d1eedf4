package app.ui;

import kotlin.Unit;

/**
 * A button of a toggle dialog. Index 0 is the button that leaves the setting on, the others turn
 * it off; onChanged hears the new state only when it differs, then action runs with the dialog.
 */
public final class ToggleAction extends ColorContext implements Callback {
    public final boolean enabled;
    public final Callback action;
    public final ColorScheme onChanged;
    public final int index;
    public Object dialog;
    public int label;

    public ToggleAction(boolean enabled, Callback action, ColorScheme onChanged, ValueSource completion, int index) {
        super(2, completion);
        this.enabled = enabled;
        this.action = action;
        this.onChanged = onChanged;
        this.index = index;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            boolean newState = index == 0;
            if (onChanged != null && newState != enabled
                    && onChanged.invoke(newState, this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            label = 2;
            if (action != null && action.invoke(dialog, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public ValueSource create(ValueSource completion, Object value) {
        ToggleAction copy = new ToggleAction(enabled, action, onChanged, completion, index);
        copy.dialog = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ToggleAction) create((ValueSource) completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}
