package app.ui;

/**
 * Which of the battery-optimisation and auto-start settings the launcher suggests changing.
 */
public enum SuggestionType {
    SUGGEST_NONE,
    SUGGEST_DISABLE_BATTERY_OPTIMIZATION,
    SUGGEST_ENABLE_AUTO_START,
    SUGGEST_BOTH
}
