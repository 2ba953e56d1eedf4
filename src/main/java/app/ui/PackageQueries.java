package app.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Package manager queries that give null instead of throwing for an unknown package.
 */
public final class PackageQueries {
    private PackageQueries() {
    }

    public static PackageInfo getPackageInfo(PackageManager manager, String packageName) {
        try {
            return manager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The package that installed this launcher, or null.
     */
    @SuppressWarnings("deprecation")
    public static String getInstaller(PackageManager manager) {
        return manager.getInstallerPackageName("bitpit.launcher");
    }

    public static List<ResolveInfo> queryActivities(PackageManager manager, Intent intent, int flags) {
        return manager.queryIntentActivities(intent, flags);
    }
}
