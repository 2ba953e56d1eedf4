/*
 * Lists launchable activities across the user's profiles. It asks UserManager for each profile and
 * LauncherApps for that profile's activities, with both services fetched once from the context.
 */
package app.ui;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher activities installed for every profile of the device.
 */
public final class LauncherAppsSource {
    public final LauncherApps launcherApps;
    public final UserManager userManager;

    public LauncherAppsSource(Context context) {
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public List<LauncherActivityInfo> listActivities() {
        List<LauncherActivityInfo> activities = new ArrayList<>();
        for (UserHandle user : userManager.getUserProfiles()) {
            // A null package asks for every package's activities. Results are appended profile by
            // profile, so an app installed in two profiles appears twice, once for each user.
            activities.addAll(launcherApps.getActivityList(null, user));
        }
        return activities;
    }
}
