package app.ui;

import android.content.Context;

/**
 * The app's own build facts the settings entries use.
 */
public final class AppConfig {
    public final String packageName;

    public AppConfig(Context context) {
        this.packageName = context.getPackageName();
    }
}
