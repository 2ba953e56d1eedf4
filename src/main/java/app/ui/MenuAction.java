package app.ui;

import android.view.View;

/**
 * Drives the popup of a menu button: performAction opens it, onLongClick ends the press.
 */
public abstract class MenuAction {
    public final View anchor;

    public MenuAction(View anchor) {
        this.anchor = anchor;
    }

    // Ending the press closes a popup that is still shown.
    public boolean onLongClick() {
        ActionTarget popup = getProvider();
        if (popup != null && popup.isVisible()) {
            popup.dismiss();
        }
        return true;
    }

    public abstract boolean performAction();

    public abstract ActionTarget getProvider();
}
