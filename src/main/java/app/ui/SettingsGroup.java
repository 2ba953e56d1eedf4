package app.ui;

import java.util.List;

/**
 * A built settings group: its header and its items and subgroups in the order added.
 */
public final class SettingsGroup {
    public final String key;
    public final int titleRes;
    public final int iconRes;
    public final boolean headerVisible;
    public final List<SettingsItem> items;
    public final List<SettingsGroup> groups;

    public SettingsGroup(String key, int titleRes, int iconRes, boolean headerVisible, List<SettingsItem> items, List<SettingsGroup> groups) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.headerVisible = headerVisible;
        this.items = items;
        this.groups = groups;
    }
}
