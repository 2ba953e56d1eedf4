package app.ui;

/**
 * The steps of the launcher tutorial.
 */
public enum Step {
    START
}
