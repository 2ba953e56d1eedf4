/*
 * A Runnable that opens one of two community links through the screen's navigator, choosing the
 * string resource by the value in which.
 */
package app.ui;

import bitpit.launcher.R;

/**
 * Community entry action: 0 opens the Medium page, 1 the translations page.
 */
public final class MediumOrTranslationsAction implements Runnable {
    public final CommunityScreen screen;
    public final int which;

    public MediumOrTranslationsAction(CommunityScreen screen, int which) {
        this.screen = screen;
        this.which = which;
    }

    @Override
    public void run() {
        // Any value other than 0, such as 1 or 5, opens the translations link.
        if (which == 0) {
            screen.navigator.openUrl(screen.context.getString(R.string.link_medium));
        } else {
            screen.navigator.openUrl(screen.context.getString(R.string.link_translations));
        }
    }
}
