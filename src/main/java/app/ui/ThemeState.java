package app.ui;

/**
 * The current preview state; a new state replaces the old one whole.
 */
public final class ThemeState {
    private PreviewState state;

    public ThemeState(PreviewState state) {
        this.state = state;
    }

    public final PreviewState getState() {
        return state;
    }

    public final void setState(PreviewState state) {
        this.state = state;
    }
}
