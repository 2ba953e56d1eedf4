package app.ui;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * The launchable activity an item stands for, and the user it belongs to (null: unknown).
 */
public final class ItemInfo {
    public final ComponentName componentName;
    public final String packageName;
    public final UserHandle userHandle;

    public ItemInfo(ComponentName componentName, UserHandle userHandle) {
        this.componentName = componentName;
        this.packageName = componentName.getPackageName();
        this.userHandle = userHandle;
    }
}
