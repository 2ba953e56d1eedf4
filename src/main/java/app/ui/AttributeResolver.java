package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 * Reads the theme: a context themed for a preview mode, and colour attributes.
 */
public abstract class AttributeResolver {

    // The day/night theme under a night or not-night configuration, so the mode picks the colours.
    public static ContextThemeWrapper resolve(Context context, SharedPreferences preferences, PreviewMode mode) {
        ContextThemeWrapper themed = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_DayNight);
        Configuration override = new Configuration();
        override.uiMode = (context.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (mode == PreviewMode.DARK ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        themed.applyOverrideConfiguration(override);
        return themed;
    }

    // defaults is Kotlin's mask of left-out arguments; a null value gets a fresh TypedValue.
    public static int resolve(Context context, int attr, TypedValue value, int defaults) {
        TypedValue out = value != null ? value : new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, out, true)) {
            throw new IllegalStateException("Attribute not set in the theme: " + context.getResources().getResourceName(attr));
        }
        return out.resourceId != 0 ? context.getColor(out.resourceId) : out.data;
    }

    // The atomic updates of a SyncCell and its waiters, as UnsafeSyncState makes them.
    public abstract void setThread(ThreadBoundSingleton waiter, Thread thread);

    public abstract SyncStatus getState(SyncCell cell);

    public abstract boolean casValue(SyncCell cell, Object expected, Object newValue);

    public abstract boolean casWaiters(SyncCell cell, ThreadBoundSingleton expected, ThreadBoundSingleton newValue);

    public abstract void setNext(ThreadBoundSingleton waiter, ThreadBoundSingleton next);

    public abstract boolean casState(SyncCell cell, SyncStatus expected, SyncStatus newValue);

    public abstract ThreadBoundSingleton getWaiters(SyncCell cell);
}
