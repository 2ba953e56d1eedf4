package app.ui;

/**
 * The invite-a-friend programme.
 */
public interface ReferralState {
    void startInvite();
}
