package app.ui;

/**
 * The message a translations screen shows about a setting; while it is enabled, toggle dialogs
 * offer a button for each state.
 */
public final class TranslationMessage {
    public boolean enabled;
}
