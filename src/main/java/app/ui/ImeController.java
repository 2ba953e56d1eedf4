/*
 * Shows or hides the soft keyboard for one view through the InputMethodManager system service.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the keyboard for a view.
 */
public final class ImeController {
    public final View view;

    public ImeController(View view) {
        this.view = view;
    }

    public void showIme() {
        // The view takes focus first, because showSoftInput only acts for the view that holds
        // focus.
        view.requestFocus();
        view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
    }

    public void hideIme() {
        // Hiding goes by the view's window token, which is null while the view is detached.
        view.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
