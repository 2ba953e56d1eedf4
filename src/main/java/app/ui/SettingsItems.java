package app.ui;

public final class SettingsItems {
    // Adds the finished item to the builder and gives a new one under the next key.
    public static SettingsItem addThenCreate(SettingsGroupBuilder builder, SettingsItem item, String key) {
        builder.add(item);
        return new SettingsItem(key);
    }
}
