package app.ui;

import android.view.View;

/**
 * A row view with the position its adapter last bound it at (-1 before that).
 */
public abstract class BindableHolder {
    public final View itemView;
    public int position = -1;

    public BindableHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int getItemPosition() {
        return position;
    }

    public abstract void bind(ListItem item);
}
