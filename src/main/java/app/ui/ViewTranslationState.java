package app.ui;

/**
 * The node a virtual view id stands for.
 */
public final class ViewTranslationState {
    public final AccessibilityNode node;

    public ViewTranslationState(AccessibilityNode node) {
        this.node = node;
    }
}
