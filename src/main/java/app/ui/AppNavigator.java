/*
 * Opens a URL with a view intent from the held context, and the system picks the handling app.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens pages for the settings entries.
 */
public final class AppNavigator {
    public final Context context;

    public AppNavigator(Context context) {
        this.context = context;
    }

    public void openUrl(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
