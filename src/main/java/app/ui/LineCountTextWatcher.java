/*
 * Keeps a TextInputLayout in step with its EditText while text is edited. After each change it
 * refreshes the label, and the counter and placeholder when those are enabled, then compares the
 * EditText's line count with the stored count. The before and on-change callbacks do nothing, so
 * all the work happens after the edit is applied.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountTextWatcher implements TextWatcher {
    public int lastLineCount;
    public final EditText editText;
    public final TextInputLayout textInputLayout;

    public LineCountTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        // The count is seeded from the text already present, so the first edit is compared with
        // the real starting line count and not with zero.
        this.lastLineCount = editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The label refresh is told whether the layout is restoring saved state, since the first
        // argument is the negation of that flag.
        textInputLayout.updateLabelState(!textInputLayout.restoringSavedState, false);
        if (textInputLayout.counterEnabled) {
            textInputLayout.updateCounter(editable);
        }
        if (textInputLayout.placeholderEnabled) {
            textInputLayout.updatePlaceholderText(editable);
        }
        int lineCount = editText.getLineCount();
        if (lineCount != lastLineCount) {
            // Only a drop in line count resets the minimum height to originalEditTextMinimumHeight;
            // growth only updates the stored count.
            if (lineCount < lastLineCount && editText.getMinimumHeight() != textInputLayout.originalEditTextMinimumHeight) {
                editText.setMinimumHeight(textInputLayout.originalEditTextMinimumHeight);
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
