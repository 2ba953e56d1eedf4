package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * After each edit it refreshes TextInputLayout state and tracks line-count changes of the
 * EditText.
 */
public final class LineCountTextWatcher implements TextWatcher {
    public int lastLineCount;
    public final EditText editText;
    public final TextInputLayout textInputLayout;

    public LineCountTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        // Seeded at construction so the first edit compares against the starting line count.
        this.lastLineCount = editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.KmjEs1tOcovNQiZjtCf(!textInputLayout.pN5XSPCWtICVZNFo80b, false);
        if (textInputLayout.NzLPoDekyqY5i) {
            textInputLayout.y136NMrduEh2F6p5F1B0lG(editable);
        }
        if (textInputLayout.qPRm2bhArfm979Afd3i3oFm61arfA) {
            textInputLayout.rwJFnsVkNp(editable);
        }
        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int i = this.lastLineCount;
        if (lineCount != i) {
            // Only a drop in line count resets the minimum height to AF6cizSepe; growth only
            // updates the stored count.
            if (lineCount < i && editText.getMinimumHeight() != textInputLayout.AF6cizSepe) {
                editText.setMinimumHeight(textInputLayout.AF6cizSepe);
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
