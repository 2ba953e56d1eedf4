package app.ui;

import android.content.SharedPreferences;

/**
 * The user's font axis values, stored as floats under the axis tag.
 */
public final class FontSettingsHolder {
    public final SharedPreferences prefs;

    public FontSettingsHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
