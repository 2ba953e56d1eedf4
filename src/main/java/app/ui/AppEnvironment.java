package app.ui;

import android.content.Context;

/**
 * The application's context, kept for work that outlives any screen.
 */
public final class AppEnvironment {
    public final Context appContext;

    public AppEnvironment(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
