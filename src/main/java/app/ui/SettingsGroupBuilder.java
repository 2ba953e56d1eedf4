/*
 * Gathers a settings group's header fields and entries, then turns them into a SettingsGroup.
 * build copies both lists, so anything added to the builder afterwards does not change a group
 * already built.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a group's header and entries; build() gives the group.
 */
public final class SettingsGroupBuilder {
    public final SettingsGroupBuilder parent;
    public final String key;
    public int titleRes;
    public int iconRes;
    /**
     * Headers show unless a caller clears this before build.
     */
    public boolean headerVisible = true;
    public final List<SettingsItem> items = new ArrayList<>();
    public final List<SettingsGroup> groups = new ArrayList<>();

    public SettingsGroupBuilder(SettingsGroupBuilder parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    public void add(SettingsItem item) {
        items.add(item);
    }

    public void add(SettingsGroup group) {
        groups.add(group);
    }

    public SettingsGroup build() {
        return new SettingsGroup(key, titleRes, iconRes, headerVisible, new ArrayList<>(items), new ArrayList<>(groups));
    }
}
