// Stands in for com.google.android.material.chip.Chip (Material isn't served here): a check box that also tells its group.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    // Kept apart from the app's own listener, so the group hears every change.
    private CompoundButton.OnCheckedChangeListener internalListener;

    public Chip(Context context) {
        super(context);
    }

    public void setInternalOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        internalListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && internalListener != null) {
            internalListener.onCheckedChanged(this, checked);
        }
    }
}
