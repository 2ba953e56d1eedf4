/*
 * Appends a translation entry to the entries list of a registrable cast to TranslationListHost.
 */
package app.ui;

public interface Registrable {
    static void addEntry(Registrable registrable, TranslationEntry translationEntry) {
        ((TranslationListHost) registrable).entries.add(translationEntry);
    }
}
