/*
 * Static helper that starts an activity from any context and passes the launch options through
 * unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Intent intent, Context context, Bundle options) {
        context.startActivity(intent, options);
    }
}
