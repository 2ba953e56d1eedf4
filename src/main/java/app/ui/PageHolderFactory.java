package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PageHolderFactory {

    // A page of count cells, or none for a count below one. A null inflater means the parent's
    // context; attach adds the page to the parent at once.
    public static PageHolder create(int count, ViewGroup parent, LayoutInflater inflater, boolean attach) {
        if (count < 1) {
            return null;
        }
        Context context = inflater != null ? inflater.getContext() : parent.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView[] cells = new TextView[count];
        for (int i = 0; i < count; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            page.addView(cells[i]);
        }
        if (attach) {
            parent.addView(page);
        }
        return new PageHolder(page, cells);
    }
}
