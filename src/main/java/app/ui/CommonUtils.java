/*
 * Small helpers: equality that accepts null, and a day count formatted through the app's plurals
 * resource.
 */
package app.ui;

import android.content.Context;

import java.util.Objects;

import bitpit.launcher.R;

public final class CommonUtils {
    // Null-safe equality.
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // "1 day", "50 days", in the context's language.
    public static String formatDays(Context context, int days) {
        // days is passed twice: first to pick the plural form, then as the format argument.
        return context.getResources().getQuantityString(R.plurals.days, days, days);
    }
}
