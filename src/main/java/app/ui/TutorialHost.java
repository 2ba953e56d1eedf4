package app.ui;

/**
 * Where the tutorial shows its steps; the screen reads the step shown.
 */
public final class TutorialHost {
    public Step step;

    public final void show(Step step) {
        this.step = step;
    }
}
