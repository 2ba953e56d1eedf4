/*
 * Binds an EditText shown in a dialog. invoke sets the field's type, description, hint, optional
 * length filter, starting text, error and selection, then wires up to three optional hooks. A
 * validator reruns on every edit and replaces the field's error. The keyboard's done action
 * confirms only while no error is shown, and the dialog's cancel listener runs onCancel. Both
 * hooks hand the dialog to their Callback through CoroutineLauncher, in a fresh scope from
 * TaskScopes.
 */
package app.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Binds the text-input content: type, text, hint, length limit and validation; the keyboard's
 * done key runs onConfirm with the dialog, and cancelling the dialog runs onCancel with it.
 */
public final class InputContent implements ColorScheme {
    public final int inputType;
    public final Callback onCancel;
    public final int limit;
    public final InputCallback validator;
    public final Callback onConfirm;
    public final CharSequence title;
    public final String text;
    public final CharSequence hint;
    public final CharSequence error;
    public final boolean selectAll;

    public InputContent(int inputType, Callback onCancel, int limit, InputCallback validator, Callback onConfirm,
            CharSequence title, String text, CharSequence hint, CharSequence error, boolean selectAll) {
        this.inputType = inputType;
        this.onCancel = onCancel;
        this.limit = limit;
        this.validator = validator;
        this.onConfirm = onConfirm;
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.error = error;
        this.selectAll = selectAll;
    }

    @Override
    public Object invoke(Object contentView, Object dialog) {
        EditText edit = (EditText) contentView;
        edit.setInputType(inputType);
        edit.setContentDescription(title);
        edit.setHint(hint);
        // A limit of 0 means no limit.
        if (limit > 0) {
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        }
        // The filter is already in place, so LengthFilter also cuts a starting text longer than
        // limit when it is set here.
        edit.setText(text);
        edit.setError(error);
        if (selectAll) {
            edit.selectAll();
        }
        // The watcher is added after setText, so the starting text is never validated. The given
        // error stays until the first edit reruns the validator.
        if (validator != null) {
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    edit.setError(validator.validate(s));
                }
            });
        }
        if (onConfirm != null) {
            edit.setOnEditorActionListener((view, actionId, event) -> {
                // Any other action, or done while an error is shown, returns false so the editor
                // handles it as usual. For example, a validator that gives an error for empty text
                // blocks confirm until something is typed.
                if (actionId != EditorInfo.IME_ACTION_DONE || edit.getError() != null) {
                    return false;
                }
                CoroutineLauncher.launch(TaskScopes.create(), null, 0,
                        (scope, continuation) -> onConfirm.invoke(dialog, continuation), 3);
                // Returning true marks the done action as consumed.
                return true;
            });
        }
        // The listener goes on the dialog argument, so that object must be a Dialog. onCancel
        // receives the same object.
        if (onCancel != null) {
            ((Dialog) dialog).setOnCancelListener(cancelled ->
                    CoroutineLauncher.launch(TaskScopes.create(), null, 0,
                            (scope, continuation) -> onCancel.invoke(dialog, continuation), 3));
        }
        return kotlin.Unit.INSTANCE;
    }
}
