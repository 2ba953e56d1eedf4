package app.ui;

import android.content.Context;

/**
 * The screen density icons are loaded for.
 */
public final class IconIdProvider {
    public final Context context;

    public IconIdProvider(Context context) {
        this.context = context;
    }

    public final int densityDpi() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
