/*
 * Bundles the flag, preferences, timing, scheduler and launcher view handed to the first-boot
 * step. Every field is final, so the bundle can't be rewired after construction.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * What the first-boot step writes and starts.
 */
public final class PrefsState {
    public final FavoritesFlag flags;
    public final SharedPreferences prefs;
    public final TimingHolder timing;
    public final SchedulerHolder scheduler;
    public final LauncherView host;

    public PrefsState(FavoritesFlag flags, SharedPreferences prefs, TimingHolder timing, SchedulerHolder scheduler, LauncherView host) {
        this.flags = flags;
        this.prefs = prefs;
        this.timing = timing;
        this.scheduler = scheduler;
        this.host = host;
    }
}
