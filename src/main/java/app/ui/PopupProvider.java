package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Makes the popup of a menu on first use and gives the same one after.
 */
public final class PopupProvider {
    public final View anchor;
    public final View content;
    public ActionTarget popup;

    public PopupProvider(View anchor, View content) {
        this.anchor = anchor;
        this.content = content;
    }

    public ActionTarget create() {
        if (popup == null) {
            popup = new ActionTarget(new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true), anchor);
        }
        return popup;
    }
}
