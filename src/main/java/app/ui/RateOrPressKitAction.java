package app.ui;

import bitpit.launcher.R;

/**
 * Community entry action: 0 opens the press kit, 1 this app's store page to rate it.
 */
public final class RateOrPressKitAction implements Runnable {
    public final CommunityScreen screen;
    public final int which;

    public RateOrPressKitAction(CommunityScreen screen, int which) {
        this.screen = screen;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 0) {
            screen.navigator.openUrl(screen.context.getString(R.string.link_press_kit));
        } else {
            screen.navigator.openUrl(screen.context.getString(R.string.store_rate_url, screen.appConfig.packageName));
        }
    }
}
