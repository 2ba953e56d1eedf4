package app.ui;

/**
 * The onboarding fragment waiting to be shown.
 */
public final class OnboardingState {
    public Fragment pendingFragment;
}
