package app.ui;

/**
 * The category a settings screen is filed under.
 */
public enum SettingsCategory {
    COMMUNITY
}
