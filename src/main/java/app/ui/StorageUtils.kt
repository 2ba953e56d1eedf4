package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageInfo
import android.os.UserHandle
import bitpit.launcher.savesystem.Database

/**
 * What the installed-apps check works on: the context, the profiles, the preferences, the app
 * database and the launcher activities.
 */
class StorageUtils(
    val context: Context,
    val userManager: ProfileUserManager,
    val prefs: SharedPreferences,
    val database: Database,
    val appsSource: LauncherAppsSource,
) {
    companion object {
        /**
         * Whether the stored entry of an installed activity must be written again: always while
         * reindexing, when the user's serial differs, when the entry predates the last database
         * update, or when the package was updated after the entry.
         */
        fun changed(
            info: LauncherActivityInfo,
            item: DbItem,
            packageInfo: PackageInfo,
            user: UserHandle,
            userCache: Map<UserHandle, Long>,
            lastUpdatedDbTime: Long,
            justReindexing: Boolean,
        ): Boolean {
            if (justReindexing) return true
            if (userCache[user] != item.serial) return true
            if (item.lastUpdated < lastUpdatedDbTime) return true
            return packageInfo.lastUpdateTime > item.lastUpdated
        }
    }
}
