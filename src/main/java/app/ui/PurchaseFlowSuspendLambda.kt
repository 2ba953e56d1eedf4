/*
 * Builds suspend lambdas that run in a coroutine scope: one filters a product source's purchases,
 * the other reacts to pro-status changes on a purchase activity. The status task holds the
 * activity's mutex while it compares the status, swaps scenes and replaces the status job, then
 * starts that job after releasing the lock.
 */
package app.ui

import android.view.View
import bitpit.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

// Keeps the entries that are not hidden and whose resolved kind is CATEGORY.
fun categoryPurchasesTask(scope: ProductScope): suspend CoroutineScope.() -> List<AvailablePurchase> = {
    scope.source.purchases.filter { !it.isHidden() && scope.resolveKind(it) == ItemKind.CATEGORY }
}

fun proStatusUpdateTask(activity: PurchaseProActivity): suspend CoroutineScope.() -> Unit = {
    activity.stateMutex.withLock {
        val status = activity.statusSource.status
        // Nothing is rebuilt when the status equals the last recorded one.
        if (status != activity.lastProStatus) {
            activity.lastProStatus = status
            // The previous status job is awaited before any new state is built.
            activity.statusJob?.join()
            val mode = if (status == UnlockedProStatus) ProLockMode.UNLOCKED else ProLockMode.LOCKED
            if (activity.lockMode != mode) {
                activity.statusView.visibility = if (mode == ProLockMode.NONE) View.VISIBLE else View.GONE
                activity.lockMode = mode
                // The old scene is stopped and awaited before a replacement is created.
                activity.scene?.stop()
                activity.scene?.awaitStopped()
                // The scene is picked by the mode's declaration order.
                val scene = when (mode.ordinal) {
                    0 -> null
                    1 -> {
                        val config = activity.detailsConfig
                        ProDetailsScene(activity, config.primary, config.secondary, config.tertiary)
                    }
                    2 -> {
                        val config = activity.featuresConfig
                        ProFeaturesScene(activity, false, config.primary, config.secondary, config.tertiary)
                    }
                    3 -> {
                        val config = activity.featuresConfig
                        ProFeaturesScene(activity, true, config.primary, config.secondary, config.tertiary)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                activity.scene = scene
                // When ordinal 0 yields null, both prepare and show are skipped.
                scene?.prepare()
                activity.scene?.show()
            }
            // The new job is stored under the lock but started only after the lock is released.
            activity.statusJob = activity.launchStatusJob(status)
        }
    }
    activity.statusJob?.start()
}
