/*
 * Each check or uncheck of a chip is forwarded to the shared ChipStateManager, which adds the
 * chip's id to its checked set or removes it. The button is cast to Chip, so on any other button a
 * change throws ClassCastException.
 */
package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Tells the group's state when one of its chips is checked or unchecked.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final ChipStateManager manager;

    public ChipCheckListener(int index, ChipStateManager manager) {
        this.index = index;
        this.manager = manager;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            manager.onChipChecked((Chip) button);
        } else {
            manager.onChipUnchecked((Chip) button);
        }
    }
}
