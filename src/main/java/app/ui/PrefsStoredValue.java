/*
 * Keeps one value under key in SharedPreferences and leaves the typed read and write to
 * subclasses. getValue returns null, not the default, when the key is absent.
 */
package app.ui;

import android.content.SharedPreferences;

public abstract class PrefsStoredValue extends StoredValue {

    public abstract Object readFromPrefs(SharedPreferences sharedPreferences);

    public abstract void writeToEditor(SharedPreferences.Editor editor, Object value);

    public PrefsStoredValue(SharedPreferences sharedPreferences, String key, Object defaultValue) {
        super(sharedPreferences, key, defaultValue);
    }

    @Override
    public final void setValue(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        writeToEditor(editor, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getValue sees the new value.
        editor.apply();
    }

    @Override
    public final Object getValue() {
        return preferences.contains(key) ? readFromPrefs(preferences) : null;
    }
}
