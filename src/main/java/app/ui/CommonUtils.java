package app.ui;

import android.content.Context;

import bitpit.launcher.R;

public final class CommonUtils {
    // "1 day", "50 days", in the context's language.
    public static String formatDays(Context context, int days) {
        return context.getResources().getQuantityString(R.plurals.days, days, days);
    }
}
