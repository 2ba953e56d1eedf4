package app.ui;

import android.view.ViewGroup;

/**
 * Holds a chip group, which must be there when the holder is passed on.
 */
public final class ChipGroupHolder {
    public final ViewGroup chipGroup;

    public ChipGroupHolder(ViewGroup chipGroup) {
        this.chipGroup = chipGroup;
    }
}
