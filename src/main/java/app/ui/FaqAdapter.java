package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import bitpit.launcher.R;

/**
 * The FAQ list: a row an entry; a tap on the row expands or collapses it, a tap on its link opens
 * the link.
 */
public final class FaqAdapter extends BaseAdapter implements HolderOwner {
    public final Context context;
    public final ItemListView recyclerView;
    public final TimeSource timeSource;
    public final List<FaqItem> items;

    public FaqAdapter(Context context, ItemListView recyclerView, TimeSource timeSource, List<FaqItem> items) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.timeSource = timeSource;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = convertView != null ? (ItemViewHolder) convertView.getTag()
                : new ItemViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_faq, parent, false));
        holder.itemView.setTag(holder);
        holder.position = position;
        holder.bind(items.get(position));
        return holder.itemView;
    }

    // The action gets the row's position at the time of the tap.
    public void setClickListener(ItemViewHolder holder, View view, ActionFunction action) {
        view.setOnClickListener(v -> {
            int position = holder.getItemPosition();
            if (position >= 0) {
                action.invoke(position);
            }
        });
    }
}
