/*
 * Runs each labelled check of LauncherSuggestionTask against Robolectric's shadows of storage,
 * permissions, the package manager and the power manager. Labels 0 to 2 give booleans, while
 * labels 3 and 5 pick a SuggestionType from battery optimization and the maker's auto-start
 * screen.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherSuggestionTaskTest {
    private final Application context = RuntimeEnvironment.getApplication();

    // Through invoke, which builds a new task of the same label and runs it.
    private Object run(int label) {
        // Each call reads the shadows as they were set just before it.
        return new LauncherSuggestionTask(label, context, null).invoke(null, null);
    }

    @Test
    public void removableStorageMounted() {
        // Label 0 is true only when the external storage is both removable and mounted; removable
        // but unmounted is still false.
        assertEquals(false, run(0));
        ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(false, run(0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(true, run(0));
    }

    @Test
    public void wallpaperPermissionGranted() {
        shadowOf(context).denyPermissions(Manifest.permission.SET_WALLPAPER);
        // Label 1 follows the SET_WALLPAPER grant.
        assertEquals(false, run(1));
        shadowOf(context).grantPermissions(Manifest.permission.SET_WALLPAPER);
        assertEquals(true, run(1));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void installedFromStore() {
        // Label 2 is true only when the recorded installer is the store package; no installer, or
        // any other one, gives false.
        assertEquals(false, run(2));
        context.getPackageManager().setInstallerPackageName("bitpit.launcher", "com.example.other");
        assertEquals(false, run(2));
        context.getPackageManager().setInstallerPackageName("bitpit.launcher", "com.android.vending");
        assertEquals(true, run(2));
    }

    @Test
    public void batteryAndAutoStartSuggestions() {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIgnoringBatteryOptimizations("bitpit.launcher", true);
        // Label 3 suggests nothing while the package ignores battery optimization, and suggests
        // disabling it otherwise.
        assertEquals(SuggestionType.SUGGEST_NONE, run(3));
        shadowOf(power).setIgnoringBatteryOptimizations("bitpit.launcher", false);
        assertEquals(SuggestionType.SUGGEST_DISABLE_BATTERY_OPTIMIZATION, run(3));

        // With this maker set, the auto-start suggestion is added only once the auto-start intent
        // resolves to an activity, which gives SUGGEST_BOTH.
        ShadowBuild.setManufacturer("Xiaomi");
        // The maker's intent is known but nothing resolves it yet.
        assertEquals(SuggestionType.SUGGEST_DISABLE_BATTERY_OPTIMIZATION, run(3));
        ResolveInfo resolved = new ResolveInfo();
        resolved.activityInfo = new ActivityInfo();
        resolved.activityInfo.packageName = "com.miui.securitycenter";
        resolved.activityInfo.name = "com.miui.permcenter.autostart.AutoStartManagementActivity";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(AutoStartIntents.getAutoStartIntent(), resolved);
        assertEquals(SuggestionType.SUGGEST_BOTH, run(3));
        shadowOf(power).setIgnoringBatteryOptimizations("bitpit.launcher", true);
        // Label 5, with optimization already ignored, leaves only the auto-start suggestion.
        assertEquals(SuggestionType.SUGGEST_ENABLE_AUTO_START, run(5));
    }
}
