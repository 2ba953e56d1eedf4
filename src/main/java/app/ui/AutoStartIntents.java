package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

/**
 * The vendor settings screen where apps may be allowed to start on their own.
 */
public final class AutoStartIntents {
    /**
     * The auto-start screen of this device's maker, or null where none is known.
     */
    public static Intent getAutoStartIntent() {
        String component;
        switch (Build.MANUFACTURER.toLowerCase(Locale.ROOT)) {
            case "xiaomi":
                component = "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity";
                break;
            case "oppo":
                component = "com.coloros.safecenter/com.coloros.safecenter.permission.startup.StartupAppListActivity";
                break;
            case "vivo":
                component = "com.vivo.permissionmanager/com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
                break;
            case "huawei":
                component = "com.huawei.systemmanager/com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
                break;
            default:
                return null;
        }
        return new Intent().setComponent(ComponentName.unflattenFromString(component));
    }
}
