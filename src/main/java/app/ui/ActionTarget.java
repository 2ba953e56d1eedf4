/*
 * Wraps a PopupWindow together with the view it hangs from: show drops the window below that
 * anchor, isVisible reports whether it is showing, and dismiss closes it.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup shown below its anchor.
 */
public final class ActionTarget {
    public final PopupWindow window;
    public final View anchor;

    public ActionTarget(PopupWindow window, View anchor) {
        this.window = window;
        this.anchor = anchor;
    }

    public boolean isVisible() {
        return window.isShowing();
    }

    public void show() {
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }
}
