/*
 * Base for a value kept under one key of a SharedPreferences. Subclasses supply getValue and
 * setValue, and defaultValue is kept alongside the key.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * A value kept under a key of the preferences.
 */
public abstract class StoredValue {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public StoredValue(SharedPreferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);
}
