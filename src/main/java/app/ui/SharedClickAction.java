package app.ui;

import kotlin.Unit;

/**
 * A tap on a FAQ row: flips the entry open or shut, stamps the time and rebinds the row.
 */
public final class SharedClickAction implements ActionFunction {
    public final int index;
    public final FaqAdapter adapter;
    public final ItemViewHolder holder;

    public SharedClickAction(int index, FaqAdapter adapter, ItemViewHolder holder) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object position) {
        FaqItem item = adapter.items.get((Integer) position);
        item.expanded = !item.expanded;
        item.toggledAt = adapter.timeSource.now();
        holder.bind(item);
        return Unit.INSTANCE;
    }
}
