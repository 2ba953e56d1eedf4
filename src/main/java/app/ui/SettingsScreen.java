package app.ui;

import android.content.Context;

import bitpit.launcher.settings.SettingsActivity;

/**
 * A settings screen: its key, its preference name and how it builds its group.
 */
public abstract class SettingsScreen {
    public final SettingsHost host;
    public final Context context;
    public final String key;
    public final String name;

    public SettingsScreen(SettingsHost host, String key, String name) {
        this.host = host;
        this.context = host.context;
        this.key = key;
        this.name = name;
    }

    public abstract SettingsCategory getCategory();

    public abstract SettingsGroup buildScreen(SettingsActivity activity, SettingsGroupBuilder parent);
}
