/*
 * A Runnable that opens the Telegram link through the screen's navigator when code is 10; any
 * other code does nothing.
 */
package app.ui;

import bitpit.launcher.R;

/**
 * Community entry action by code: 10 opens the Telegram group.
 */
public final class ScreenActionDispatcher implements Runnable {
    public final int code;
    public final CommunityScreen screen;

    public ScreenActionDispatcher(int code, CommunityScreen screen) {
        this.code = code;
        this.screen = screen;
    }

    @Override
    public void run() {
        switch (code) {
            case 10:
                // The URL is read from string resources through the screen's context each time it
                // runs.
                screen.navigator.openUrl(screen.context.getString(R.string.link_telegram));
                break;
        }
    }
}
