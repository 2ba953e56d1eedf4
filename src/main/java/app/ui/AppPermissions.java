/*
 * Holds the wallpaper-setting permission name as a constant; cannot be instantiated.
 */
package app.ui;

import android.Manifest;

public final class AppPermissions {
    public static final String CHANGE_WALLPAPER_PERMISSION = Manifest.permission.SET_WALLPAPER;

    private AppPermissions() {
    }
}
