// Stands in for androidx.appcompat.view.menu.ActionMenuItemView (the code reads fields the real one lacks): a menu item shown as a button.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import app.ui.ItemInvoker;

public class ActionMenuItemView extends TextView {
    // Answers whether the item is enabled.
    public ItemInvoker fmu41yji0AJ;
    // The item this view shows.
    public MenuItem bWqEUMhPWp5gxvA;
    // Gives the item's popup.
    public ItemInvoker YwrZVY5gaKSy8f3Yt;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
