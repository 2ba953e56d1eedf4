// Stands in for com.google.android.material.textfield.TextInputLayout (Material isn't served here): an edit text with a floating label, counter and placeholder.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.LineCountTextWatcher;

public class TextInputLayout extends LinearLayout {
    // Set while saved state is restored: the label then moves without animation.
    public boolean restoringSavedState;
    // The counter is on.
    public boolean counterEnabled;
    // The placeholder is on.
    public boolean placeholderEnabled;
    // The edit text's own minimum height, restored when its text shrinks.
    public int originalEditTextMinimumHeight;
    public CharSequence hint;
    public CharSequence placeholderText;
    public int counterMaxLength = -1;
    public boolean hintCollapsed;
    public EditText editText;
    public final TextView labelView;
    public final TextView counterView;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        labelView.setVisibility(View.INVISIBLE);
        counterView = new TextView(context);
        super.addView(labelView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        super.addView(counterView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    // The edit text goes between the label and the counter and is watched from then on.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            originalEditTextMinimumHeight = editText.getMinimumHeight();
            // The field's own hint becomes the label's text.
            hint = editText.getHint();
            super.addView(child, 1, params);
            editText.addTextChangedListener(new LineCountTextWatcher(this, editText));
            updateLabelState(false, true);
            return;
        }
        super.addView(child, index, params);
    }

    // The label floats above the field while it has text or focus; inside it, it is the hint.
    public void updateLabelState(boolean animate, boolean force) {
        boolean collapsed = editText != null && (editText.length() > 0 || editText.hasFocus());
        if (collapsed == hintCollapsed && !force) {
            return;
        }
        hintCollapsed = collapsed;
        labelView.setText(hint);
        labelView.setVisibility(collapsed ? View.VISIBLE : View.INVISIBLE);
        if (animate) {
            labelView.setAlpha(0f);
            labelView.animate().alpha(1f);
        }
        if (editText != null) {
            editText.setHint(collapsed ? null : hint);
        }
    }

    // Shows "length/max", or just the length when there is no max.
    public void updateCounter(Editable text) {
        int length = text == null ? 0 : text.length();
        counterView.setText(counterMaxLength > 0 ? length + "/" + counterMaxLength : String.valueOf(length));
    }

    // The placeholder fills an empty field once the label has floated up.
    public void updatePlaceholderText(Editable text) {
        if (editText != null && hintCollapsed) {
            editText.setHint(text == null || text.length() == 0 ? placeholderText : null);
        }
    }
}
