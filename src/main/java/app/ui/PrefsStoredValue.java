package app.ui;

import android.content.SharedPreferences;

public abstract class PrefsStoredValue extends StoredValue {

    public abstract Object readFromPrefs(SharedPreferences sharedPreferences);

    public abstract void writeToEditor(SharedPreferences.Editor editor, Object obj);

    public PrefsStoredValue(SharedPreferences sharedPreferences, String str, Object obj) {
        super(sharedPreferences, str, obj);
    }

    @Override
    public final void setValue(Object obj) {
        SharedPreferences.Editor edit = preferences.edit();
        writeToEditor(edit, obj);
        // apply updates memory at once and writes to disk in the background, so setValue does not
        // block.
        edit.apply();
    }

    @Override
    public final Object getValue() {
        SharedPreferences sharedPreferences = preferences;
        // An absent key yields null; readFromPrefs is only called when the key exists.
        return sharedPreferences.contains(key) ? readFromPrefs(sharedPreferences) : null;
    }
}
