package app.ui;

/**
 * The tutorial's onboarding step; it shows the tutorial from its start.
 */
public final class TutorialState {
}
