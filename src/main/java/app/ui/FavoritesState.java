/*
 * Holds a launcher view, a host wrapper and onboarding flags as one value; the references are
 * final, but the FavoritesFlag they point to stays mutable.
 */
package app.ui;

public final class FavoritesState {
    public final LauncherView adapter;
    public final HostWrapper host;
    public final FavoritesFlag flags;

    public FavoritesState(LauncherView adapter, HostWrapper host, FavoritesFlag flags) {
        this.adapter = adapter;
        this.host = host;
        this.flags = flags;
    }
}
