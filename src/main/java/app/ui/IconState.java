/*
 * Pairs a LauncherActivityInfo with the IconIdProvider that gives the screen density its icon is
 * loaded for.
 */
package app.ui;

import android.content.pm.LauncherActivityInfo;

public final class IconState {
    public final LauncherActivityInfo info;
    public final IconIdProvider iconProvider;

    public IconState(LauncherActivityInfo info, IconIdProvider iconProvider) {
        this.info = info;
        this.iconProvider = iconProvider;
    }
}
