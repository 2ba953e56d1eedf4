package app.ui;

/**
 * Where the tutorial shows its steps; it holds the step shown last.
 */
public final class TutorialHost {
    public Step step;

    public final void show(Step step) {
        this.step = step;
    }
}
