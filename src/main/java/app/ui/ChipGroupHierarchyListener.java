/*
 * Keeps a chip group's state manager in step with the chips that are added to or removed from the
 * group view. When a chip is added, the listener gives it an id if needed, registers it by id,
 * records it if it is already checked, and attaches a check listener. When a chip is removed, it
 * undoes that registration. Every add and remove event, for chips and other views alike, is then
 * passed on to the optional delegate.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    /**
     * Optional outer listener that receives every hierarchy event after the chip bookkeeping; when
     * it is null, events stop here.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        if (parent == this.chipGroup && (child instanceof Chip)) {
            // The id is the key in chipsById and checkedIds, so a chip left at NO_ID would share
            // one key with every other chip that has no id.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            ChipStateManager chipStateManager = this.chipGroup.checkableGroup;
            Chip chip = (Chip) child;
            chipStateManager.chipsById.put(chip.getId(), chip);
            if (chip.isChecked()) {
                chipStateManager.onChipChecked(chip);
            }
            chip.setInternalOnCheckedChangeListener(new ChipCheckListener(8, chipStateManager));
        }
        if (this.delegate != null) {
            this.delegate.onChildViewAdded(parent, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        if (parent == this.chipGroup && (child instanceof Chip)) {
            ChipStateManager chipStateManager = this.chipGroup.checkableGroup;
            Chip chip = (Chip) child;
            // Detaching first means later check changes on the removed chip no longer reach the
            // group's state.
            chip.setInternalOnCheckedChangeListener(null);
            chipStateManager.chipsById.remove(chip.getId());
            chipStateManager.checkedIds.remove(chip.getId());
        }
        if (this.delegate != null) {
            this.delegate.onChildViewRemoved(parent, child);
        }
    }
}
