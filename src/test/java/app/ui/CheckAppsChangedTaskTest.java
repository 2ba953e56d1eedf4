/*
 * Runs CheckAppsChangedTask against a Robolectric package manager and a real apps table, and
 * checks how it sorts installed and stored apps into the upsert, hide, remove and disable sets.
 * install registers a package and a launcher activity for the current user, store writes a
 * matching row, and run fixes the last database update time at five days ago before running the
 * task with runBlocking. The result's complete flag is false when a row needs storage that cannot
 * be read, and true once that storage is mounted.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.preference.PreferenceManager;

import bitpit.launcher.savesystem.Database;

import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CheckAppsChangedTaskTest {
    /**
     * One day in milliseconds; every timestamp below is now minus a whole number of days.
     */
    private static final long DAY = 86_400_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserHandle user = Process.myUserHandle();
    private final long now = System.currentTimeMillis();
    private final Database database = new Database(context);
    /**
     * Serial of the current user; rows are stored under it, and names() checks that every returned
     * key carries it.
     */
    private final long serial = ((UserManager) context.getSystemService(Context.USER_SERVICE)).getSerialNumberForUser(user);

    private void install(String pkg, long lastUpdateTime) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.lastUpdateTime = lastUpdateTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(context.getPackageManager()).installPackage(info);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.applicationInfo = info.applicationInfo;
        // LauncherActivityInfo has no public constructor, so it is built reflectively around a
        // LauncherActivityInfoInternal for the test user and then added to the shadow
        // LauncherApps.
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(activity, null, user)));
        shadowOf((LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE)).addActivity(user, launcherInfo);
    }

    private void store(String pkg, int flags, long lastUpdated) {
        ContentValues row = new ContentValues();
        row.put("package_name", pkg);
        row.put("class_name", pkg + ".Main");
        row.put("serial", serial);
        row.put("flags", flags);
        row.put("last_updated", lastUpdated);
        // Writes straight into the apps table, so each test controls flags and last_updated
        // exactly.
        database.dao.getWritableDatabase().insert("apps", null, row);
    }

    /**
     * Reduces keys to package names by stripping ".Main" from the class name; set comparison then
     * ignores result order.
     */
    private Set<String> names(Set<AppKey> keys) {
        java.util.TreeSet<String> names = new java.util.TreeSet<>();
        for (AppKey key : keys) {
            assertEquals(serial, key.serial);
            names.add(key.componentName.getClassName().replace(".Main", ""));
        }
        return names;
    }

    private CheckResult run() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", now - 5 * DAY).commit();
        StorageUtils parent = new StorageUtils(context, new ProfileUserManager(context),
                PreferenceManager.getDefaultSharedPreferences(context), database, new LauncherAppsSource(context));
        return (CheckResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new CheckAppsChangedTask(parent).run(scope, continuation));
    }

    @Test
    public void sortsInstalledAndStoredApps() throws InterruptedException {
        install("com.updated", now);
        store("com.updated", 0, now - 2 * DAY);
        install("com.same", now - 10 * DAY);
        store("com.same", 0, now - DAY);
        install("com.stale", now - 10 * DAY);
        store("com.stale", 0, now - 6 * DAY); // written before the last database update
        install("com.fresh", now);
        store("com.hide.old", 0x100, now - 4 * DAY);
        store("com.hide.new", 0x100, now - 2 * DAY);
        store("com.remove.old", 0x200, now - 15 * DAY);
        store("com.remove.new", 0x200, now - 13 * DAY);
        store("com.gone", 0, now);
        store("com.card", 0x2, now - 30 * DAY); // storage not mounted: the prefetch fails

        CheckResult result = run();

        // com.updated was installed after its row was written, com.stale predates the five-day
        // mark and com.fresh has no row; com.same was stored after its install and after the mark,
        // so it stays out.
        assertEquals(Set.of("com.updated", "com.stale", "com.fresh"), names(result.upsert));
        // Of the rows flagged 0x100, the one stored four days ago is hidden and the one stored two
        // days ago is not; for 0x200, the 15-day row is removed and the 13-day row kept.
        assertEquals(Set.of("com.hide.old"), names(result.hide));
        assertEquals(Set.of("com.remove.old"), names(result.remove));
        // com.gone has a row but no installed package, so it is disabled; com.card lands in no set
        // and leaves complete false.
        assertEquals(Set.of("com.gone"), names(result.disable));
        assertFalse(result.complete);
    }

    @Test
    public void flaggedEntryIsSortedOnceRemovableStorageIsMounted() throws InterruptedException {
        // Marks external storage as removable and mounted, which lets rows flagged 0x2 be sorted.
        ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        store("com.card", 0x2, now);
        store("com.card.hidden", 0x2 | 0x100, now - 4 * DAY);

        CheckResult result = run();

        // With storage readable, the uninstalled com.card is disabled, the four-day-old 0x2|0x100
        // row is hidden, nothing is upserted, and complete becomes true.
        assertEquals(Set.of("com.card"), names(result.disable));
        assertEquals(Set.of("com.card.hidden"), names(result.hide));
        assertTrue(result.upsert.isEmpty());
        assertTrue(result.complete);
    }
}
