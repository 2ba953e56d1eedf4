/*
 * Keeps item groups keyed by group type in insertion order. It offers operations over the whole
 * registry: iteration over the entries, lookup by type, a flattened list of every item, and
 * clearing all items.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupRegistry implements Iterable<Map.Entry<GroupType, ItemGroup>>, GroupProvider {
    public final LinkedHashMap<GroupType, ItemGroup> groups = new LinkedHashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public GroupListener listener;

    public final void clear() {
        for (GroupType type : this.groups.keySet()) {
            ItemGroup group = this.groups.get(type);
            if (group == null) {
                continue;
            }
            // Missing or empty groups are skipped, so notifyChanged fires only for groups that
            // actually lost items.
            if (group.items.isEmpty()) {
                continue;
            }
            group.items.clear();
            group.notifyChanged();
        }
    }

    @Override
    public final Iterator<Map.Entry<GroupType, ItemGroup>> iterator() {
        return this.groups.entrySet().iterator();
    }

    public final ArrayList getAllItems() {
        ArrayList result = new ArrayList();
        // Items come out group by group, in the order the group types were first inserted.
        for (ItemGroup group : this.groups.values()) {
            CollectionUtils.addAll(result, group.items);
        }
        return result;
    }

    public final ItemGroup getGroup(GroupType type) {
        return this.groups.get(type);
    }
}
