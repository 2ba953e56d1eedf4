package app.ui;

import java.util.ArrayList;

/**
 * The items of one group; the listener hears each change.
 */
public final class ItemGroup {
    public final GroupType type;
    public final ArrayList items = new ArrayList();
    public GroupListener listener;

    public ItemGroup(GroupType type) {
        this.type = type;
    }

    public void notifyChanged() {
        if (listener != null) {
            listener.onGroupChanged(this);
        }
    }
}
