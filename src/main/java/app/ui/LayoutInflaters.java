/*
 * Makes two inflaters from one context, each cloned onto a context that AttributeResolver builds
 * from the preferences for the light or the dark preview mode. The same layout can then be
 * inflated in both themes.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

/**
 * A context's inflater in the light and in the dark theme.
 */
public final class LayoutInflaters {
    public final LayoutInflater light;
    public final LayoutInflater dark;

    public LayoutInflaters(Context context, SharedPreferences preferences) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.light = inflater.cloneInContext(AttributeResolver.resolve(context, preferences, PreviewMode.LIGHT));
        this.dark = inflater.cloneInContext(AttributeResolver.resolve(context, preferences, PreviewMode.DARK));
    }
}
