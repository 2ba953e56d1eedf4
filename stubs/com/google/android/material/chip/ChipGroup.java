// Stands in for com.google.android.material.chip.ChipGroup (Material isn't served here): a row of chips whose state is tracked.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.ChipGroupHierarchyListener;
import app.ui.ChipStateManager;

public class ChipGroup extends LinearLayout {
    // The chips of this group by id, and which are checked.
    public final ChipStateManager checkableGroup = new ChipStateManager();
    private final ChipGroupHierarchyListener hierarchyListener = new ChipGroupHierarchyListener(this);

    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    // The app's listener sits behind the group's own, which keeps the chip state.
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        hierarchyListener.delegate = listener;
    }
}
