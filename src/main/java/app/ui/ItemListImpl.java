/*
 * A named list of items with a confirm action, iterated straight over its backing ArrayList.
 * createSpec turns it into an ItemSpec with the same name and action and a text summary of the
 * first items.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemListImpl implements ItemList {
    public final CharSequence name;
    public final Callback action;
    public final ArrayList<Object> items = new ArrayList<>();

    public ItemListImpl(CharSequence name, Callback action) {
        this.name = name;
        this.action = action;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    // The summary names at most limit items, one a line, numbered when asked; "…" marks the rest.
    public ItemSpec createSpec(int limit, boolean numbered) {
        StringBuilder summary = new StringBuilder();
        // Five items a to e with limit 3, numbered, give "1. a\n2. b\n3. c\n…". A limit of 0 gives
        // "\n…" for a non-empty list and an empty summary for an empty one.
        int count = Math.min(limit, items.size());
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                summary.append('\n');
            }
            if (numbered) {
                summary.append(i + 1).append(". ");
            }
            summary.append(items.get(i));
        }
        if (items.size() > count) {
            summary.append("\n…");
        }
        return new ItemSpec(name, summary.toString(), action);
    }
}
