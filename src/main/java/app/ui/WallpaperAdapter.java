/*
 * Feeds a list of wallpaper folders to an adapter view, one inflated item_wallpaper_folder row per
 * item. getView reuses the ItemViewHolder kept in a recycled row's tag, or inflates a new row and
 * wraps it in a fresh holder, then records the position and binds that item. resolveColors fills
 * the adapter's colors field on its first call and returns the same ThemeColors object afterwards.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import bitpit.launcher.R;

/**
 * The wallpaper folders: a card a folder, with its thumbnail and name.
 */
public final class WallpaperAdapter extends BaseAdapter implements HolderOwner {
    public final Context context;
    public final List<WallpaperFolderItem> items;
    /**
     * Null until resolveColors first runs.
     */
    public ThemeColors colors;

    public WallpaperAdapter(Context context, List<WallpaperFolderItem> items) {
        this.context = context;
        this.items = items;
    }

    // Read from resources once (they follow day and night) and kept for every row.
    public static ThemeColors resolveColors(WallpaperAdapter adapter, Context context) {
        if (adapter.colors == null) {
            adapter.colors = new ThemeColors(context.getColor(R.color.wallpaper_row_text),
                    context.getColor(R.color.wallpaper_row_shadow), context.getColor(R.color.wallpaper_row_ripple),
                    context.getColor(R.color.wallpaper_row_card), context.getColor(R.color.wallpaper_row_icon));
        }
        return adapter.colors;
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
        // Ids are positions, so an item's id changes when items is reordered or changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row must carry the holder set below in its tag, or the cast fails.
        ItemViewHolder holder = convertView != null ? (ItemViewHolder) convertView.getTag()
                : new ItemViewHolder(this,
                        LayoutInflater.from(context).inflate(R.layout.item_wallpaper_folder, parent, false));
        // Setting the tag on every call keeps the holder with the row for when it returns as
        // convertView.
        holder.itemView.setTag(holder);
        holder.position = position;
        holder.bind(items.get(position));
        return holder.itemView;
    }
}
