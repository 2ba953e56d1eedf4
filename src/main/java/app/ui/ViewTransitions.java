/*
 * Static helper, never instantiated, that sets a view's transition name.
 */
package app.ui;

import android.view.View;

public final class ViewTransitions {
    private ViewTransitions() {
    }

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
