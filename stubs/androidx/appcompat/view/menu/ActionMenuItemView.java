// Stands in for androidx.appcompat.view.menu.ActionMenuItemView (the code reads fields the real one keeps to its package): a menu item shown as a button.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import app.ui.ItemInvoker;

public class ActionMenuItemView extends TextView {
    // Answers whether the item is enabled.
    public ItemInvoker mItemInvoker;
    // The item this view shows.
    public MenuItem mItemData;
    // Gives the item's popup.
    public ItemInvoker mPopupCallback;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
