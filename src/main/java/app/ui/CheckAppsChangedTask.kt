/*
 * Sorts stored app entries against the installed launcher activities into four key sets and
 * returns them in a CheckResult. run maps each installed activity by AppKey (component plus user
 * serial) and seeds every such key as an upsert. It then walks the database rows: rows with no
 * matching activity go to hide, remove or disable according to their flag bits and age, and
 * matched rows leave the upsert set when StorageUtils.changed reports no change. A prefetch job is
 * started first and cancelled after the scan, and the complete flag records whether any row was
 * skipped because that job returned false.
 */
package app.ui

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import kotlinx.coroutines.CoroutineScope

import java.util.HashMap
import java.util.HashSet

/**
 * Compares the installed launcher activities with the app entries stored in the database and
 * sorts their keys into apps to upsert, remove, disable and hide.
 */
internal class CheckAppsChangedTask(
    private val parentTask: StorageUtils,
) {
    suspend fun run(scope: CoroutineScope): CheckResult {
        val userManager = parentTask.userManager
        val packageManager = parentTask.context.packageManager
        // Only awaited for entries flagged with 0x2 that have no installed activity.
        val prefetchJob = CoroutineLauncher.launchAsync(
            scope,
            null,
            2,
            PrefetchWorker(
                parentTask,
                null,
                20,
            ),
            1,
        )
        val prefs = parentTask.prefs
        // Defaults to 0 when nothing has been stored yet, and is handed to every changed check
        // below.
        val lastUpdatedDbTime = prefs.getLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", 0L)
        val dbItems = QueryExecutor.query(
            parentTask.database.dao,
            anyEnabled = true,
            hidden = false,
            CanonicalQuery(26),
        ) as Array<DbItem>
        val activities = parentTask.appsSource.listActivities()
        val activityInfoMap = HashMap<AppKey, LauncherActivityInfo>(activities.size)
        // Loaded once and reused for every changed check instead of per row.
        val userCache = userManager.loadUserCache()

        val upsertKeys = HashSet<AppKey>()
        val removeKeys = HashSet<AppKey>()
        val disableKeys = HashSet<AppKey>()
        val hideKeys = HashSet<AppKey>()
        // Read once so both cutoffs share the same base time.
        val now = System.currentTimeMillis()
        // Three days and two weeks before now
        val threeDayCutoff = now - 259200000L
        val twoWeekCutoff = now - 1209600000L
        // Every installed activity starts as an upsert candidate.
        for (act in activities) {
            val cm = act.componentName
            val user = act.user
            // The key uses the user serial rather than the handle so it can equal the serial
            // stored on DbItem; two keys match only when both component and serial match.
            val serial = userManager.serialOf(user)
            val key = AppKey(
                cm,
                serial,
            )
            upsertKeys.add(key)
            activityInfoMap[key] = act
        }

        // Stays true unless some row is skipped below.
        var complete = true
        for (item in dbItems) {
            val packageName = item.packageName
            val cm = ComponentName(packageName, item.className)
            val serial = item.serial
            val key = AppKey(cm, serial)
            val info = activityInfoMap[key]
            if (info == null) {
                // No installed activity for this entry
                if ((item.flags and 2) == 2) {
                    // When the job returns false the row is skipped before classification, so it
                    // lands in no set and the result is marked incomplete.
                    val done = prefetchJob.await() as Boolean
                    if (!done) {
                        complete = false
                        continue
                    }
                }
                val flags = item.flags
                // The 0x100 bit is tested first, so a row with both bits takes the hide branch. A
                // 0x100 row last updated 4 days ago is hidden, but one from 2 days ago lands in no
                // set; a 0x200-only row is removed at 15 days old but not at 10.
                if ((flags and 0x100) == 0x100) {
                    if (threeDayCutoff > item.lastUpdated) hideKeys.add(key)
                } else if ((flags and 0x200) == 0x200) {
                    if (twoWeekCutoff > item.lastUpdated) removeKeys.add(key)
                } else {
                    // Rows with neither bit are disabled at once, whatever their age.
                    disableKeys.add(key)
                }
            } else {
                // If this returns null the key stays in upsertKeys.
                val packageInfo = PackageQueries.getPackageInfo(packageManager, packageName)
                if (packageInfo != null) {
                    val changed = StorageUtils.changed(
                        info,
                        item,
                        packageInfo,
                        info.user,
                        userCache,
                        lastUpdatedDbTime,
                        justReindexing = false,
                    )
                    // Unchanged apps need no upsert.
                    if (!changed) upsertKeys.remove(key)
                }
            }
        }

        // Cancelled whether or not it was awaited, so it does not outlive the scan.
        prefetchJob.cancel(null)
        DebugLog.instance.log(
            "CheckAppsChangedTask: upsert=$upsertKeys disable=$disableKeys " +
                    "hide=$hideKeys remove=$removeKeys"
        )
        // No upsert key can also be in the other sets, since those only receive keys with no
        // installed activity.
        return CheckResult(upsertKeys, removeKeys, disableKeys, hideKeys, complete)
    }
}
