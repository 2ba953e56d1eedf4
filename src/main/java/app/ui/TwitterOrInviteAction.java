/*
 * Runs one of two community actions chosen by which, reading the screen's navigator, context and
 * referral state only when run.
 */
package app.ui;

import bitpit.launcher.R;

/**
 * Community entry action: 0 opens the Twitter page, 1 starts the invite flow.
 */
public final class TwitterOrInviteAction implements Runnable {
    public final CommunityScreen screen;
    public final int which;

    public TwitterOrInviteAction(CommunityScreen screen, int which) {
        this.screen = screen;
        this.which = which;
    }

    @Override
    public void run() {
        // Only 0 opens the link; every other value, not just 1, starts the invite.
        if (which == 0) {
            // The link is looked up in string resources at run time, not when the action is built.
            screen.navigator.openUrl(screen.context.getString(R.string.link_twitter));
        } else {
            screen.referralState.startInvite();
        }
    }
}
