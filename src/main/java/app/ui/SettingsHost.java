package app.ui;

import android.content.Context;

/**
 * What hosts the settings screens: the context they read resources and start pages with.
 */
public final class SettingsHost {
    public final Context context;

    public SettingsHost(Context context) {
        this.context = context;
    }
}
