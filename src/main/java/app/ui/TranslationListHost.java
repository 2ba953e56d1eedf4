package app.ui;

import java.util.ArrayList;

/**
 * A translations screen: its entries and the states waiting on it.
 */
public final class TranslationListHost implements Registrable {
    public final ArrayList<TranslationEntry> entries = new ArrayList<>();
    public final ArrayList<Object> items = new ArrayList<>();
    public final TranslationMessage message = new TranslationMessage();

    public TranslationMessage message() {
        return message;
    }
}
