package app.ui;

import android.util.SparseArray;
import android.view.View;

/**
 * A view and the translation states of its virtual children by id.
 */
public final class TranslationHost {
    public final View view;
    public final SparseArray<ViewTranslationState> viewStates = new SparseArray<>();

    public TranslationHost(View view) {
        this.view = view;
    }

    public SparseArray<ViewTranslationState> getViewStates() {
        return viewStates;
    }
}
