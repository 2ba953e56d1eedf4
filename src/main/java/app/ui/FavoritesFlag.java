package app.ui;

/**
 * Onboarding flags: checked once the step was done before, pending while it waits to run.
 */
public final class FavoritesFlag {
    public boolean checked;
    public boolean pending;
}
