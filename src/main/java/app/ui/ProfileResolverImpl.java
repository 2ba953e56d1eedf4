package app.ui;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

/**
 * Tells which kind of profile a user handle stands for.
 */
public final class ProfileResolverImpl {
    public final LauncherApps launcherApps;

    public ProfileResolverImpl(Context context) {
        this.launcherApps = context.getSystemService(LauncherApps.class);
    }

    public UserType getUserType(UserHandle user) {
        if (user.equals(Process.myUserHandle())) {
            return UserType.PRIMARY;
        }
        // Only API 35 can tell a private space from other profiles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            LauncherUserInfo info = launcherApps.getLauncherUserInfo(user);
            if (info != null && UserManager.USER_TYPE_PROFILE_PRIVATE.equals(info.getUserType())) {
                return UserType.PRIVATE_SPACE;
            }
        }
        return UserType.WORK;
    }
}
