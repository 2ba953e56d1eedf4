package app.ui;

/**
 * What a dialog shows for an item list: its name, a summary of its items and the action run on
 * confirm.
 */
public final class ItemSpec {
    public final CharSequence name;
    public final CharSequence summary;
    public final Callback action;

    public ItemSpec(CharSequence name, CharSequence summary, Callback action) {
        this.name = name;
        this.summary = summary;
        this.action = action;
    }
}
