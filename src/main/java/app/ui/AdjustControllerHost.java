package app.ui;

/**
 * The host of the favourites screen.
 */
public final class AdjustControllerHost implements HostWrapper {
    public final LauncherView items;

    public AdjustControllerHost(LauncherView items) {
        this.items = items;
    }
}
