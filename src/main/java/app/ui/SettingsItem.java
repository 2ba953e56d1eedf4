package app.ui;

/**
 * One settings row: a text or resource title and summary, an icon and what a tap runs.
 */
public final class SettingsItem {
    public final String key;
    public int titleRes;
    public String title;
    public int summaryRes;
    public String summary;
    public TintedIcon icon;
    public int iconRes;
    public Runnable onClick;

    public SettingsItem(String key) {
        this.key = key;
    }
}
