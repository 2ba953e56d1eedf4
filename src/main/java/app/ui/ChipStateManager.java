package app.ui;

import com.google.android.material.chip.Chip;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A chip group's chips by id and the ids of those checked.
 */
public final class ChipStateManager {
    public final HashMap<Integer, Chip> chipsById = new HashMap<>();
    public final HashSet<Integer> checkedIds = new HashSet<>();

    public void onChipChecked(Chip chip) {
        checkedIds.add(chip.getId());
    }

    public void onChipUnchecked(Chip chip) {
        checkedIds.remove(chip.getId());
    }
}
