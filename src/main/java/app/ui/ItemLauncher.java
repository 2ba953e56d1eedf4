package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;

/**
 * Starts what an item stands for: a shortcut when given its id, else the item's activity.
 */
public final class ItemLauncher {
    public final Context context;

    public ItemLauncher(Context context) {
        this.context = context;
    }

    public void launch(ItemInfo info, String shortcutId, Rect sourceBounds, Bundle options) {
        UserHandle user = info.userHandle != null ? info.userHandle : Process.myUserHandle();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        if (shortcutId != null) {
            launcherApps.startShortcut(info.packageName, shortcutId, sourceBounds, options, user);
        } else if (user.equals(Process.myUserHandle())) {
            // The own user's activities start directly; other profiles go through LauncherApps.
            Intent intent = Intent.makeMainActivity(info.componentName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setSourceBounds(sourceBounds);
            context.startActivity(intent, options);
        } else {
            launcherApps.startMainActivity(info.componentName, user, sourceBounds, options);
        }
    }
}
