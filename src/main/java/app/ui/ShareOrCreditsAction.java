/*
 * Runs one of two community actions on a tap. A which of 0 opens the credits link through the
 * screen's navigator. Any other value builds a plain-text share of the store page link and shows
 * it in a chooser.
 */
package app.ui;

import android.content.Intent;

import bitpit.launcher.R;

/**
 * Community entry action: 0 opens the credits page, 1 shares this app's store page.
 */
public final class ShareOrCreditsAction implements Runnable {
    public final CommunityScreen screen;
    public final int which;

    public ShareOrCreditsAction(CommunityScreen screen, int which) {
        this.screen = screen;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 0) {
            screen.navigator.openUrl(screen.context.getString(R.string.link_credits));
        } else {
            // The store page URL string takes the app's package name as its format argument.
            String link = screen.context.getString(R.string.store_page_url, screen.appConfig.packageName);
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            screen.context.startActivity(Intent.createChooser(send, screen.context.getString(R.string.pref_share)));
        }
    }
}
