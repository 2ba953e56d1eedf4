/*
 * Pairs a PackageManager with one app's ApplicationInfo; both references are fixed at
 * construction.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class IconLoadState {
    public final PackageManager packageManager;
    public final ApplicationInfo appInfo;

    public IconLoadState(PackageManager packageManager, ApplicationInfo appInfo) {
        this.packageManager = packageManager;
        this.appInfo = appInfo;
    }
}
