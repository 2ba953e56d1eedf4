package app.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Gives the context stroke shapes are inflated in: the caller's, with the stroke theme on top.
 */
public final class StrokeContextSource {
    public final int themeRes;

    public StrokeContextSource(int themeRes) {
        this.themeRes = themeRes;
    }

    public Context getStrokeContext(Context context) {
        return new ContextThemeWrapper(context, themeRes);
    }
}
