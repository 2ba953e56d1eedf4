package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Config values fetched for the app, kept in the "remote_config" preferences; an unset key
 * reads null.
 */
public final class RemoteConfigStore {
    public final SharedPreferences prefs;

    public RemoteConfigStore(Context context) {
        this.prefs = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public Integer getInt(String key) {
        return prefs.contains(key) ? Integer.valueOf(prefs.getInt(key, 0)) : null;
    }
}
