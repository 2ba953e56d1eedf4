/*
 * Opens one of two community links through the screen's navigator, reading the URL from the string
 * resources each time it runs.
 */
package app.ui;

import bitpit.launcher.R;

/**
 * Community entry action: 0 opens the Discord page, 1 the Reddit page.
 */
public final class DiscordOrRedditAction implements Runnable {
    public final CommunityScreen screen;
    public final int which;

    public DiscordOrRedditAction(CommunityScreen screen, int which) {
        this.screen = screen;
        this.which = which;
    }

    @Override
    public void run() {
        // Any value other than 0, not only 1, opens the Reddit link.
        if (which == 0) {
            screen.navigator.openUrl(screen.context.getString(R.string.link_discord));
        } else {
            screen.navigator.openUrl(screen.context.getString(R.string.link_reddit));
        }
    }
}
