package app.ui;

import android.view.View;

/**
 * Shows and hides window insets; also colours a view's background.
 */
public abstract class InsetsControllerBase {
    public abstract void showInsets(int types);

    public abstract void hideInsets(int types);

    public static void applyColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
