package app.ui;

/**
 * One entry of a TranslationListHost's list.
 */
public final class TranslationEntry {
}
