package app.ui;

/**
 * What a purchase unlocks.
 */
public enum ItemKind {
    CATEGORY,
    FEATURE
}
