package app.ui

import android.widget.LinearLayout
import android.widget.TextView
import bitpit.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CompletableDeferred

/** A page of the pro screen: prepare builds it, show adds it, stop takes it away. */
abstract class ProScene(
    @JvmField val activity: PurchaseProActivity,
    @JvmField val titleRes: Int,
    @JvmField val primary: Int,
    @JvmField val secondary: Int,
    @JvmField val tertiary: Int,
) {
    lateinit var view: LinearLayout
    private val stopped = CompletableDeferred<Unit>()

    fun prepare() {
        view = LinearLayout(activity)
        view.orientation = LinearLayout.VERTICAL
        view.setBackgroundColor(primary)
        view.addView(TextView(activity).apply { setText(titleRes); setTextColor(secondary) })
    }

    fun show() {
        activity.content.addView(view)
    }

    fun stop() {
        activity.content.removeView(view)
        stopped.complete(Unit)
    }

    // Resumes once stop has taken the page away.
    suspend fun awaitStopped() {
        stopped.await()
    }

    // Replaces the offers listed before; the title stays.
    fun showPurchases(purchases: List<AvailablePurchase>) {
        view.removeViews(1, view.childCount - 1)
        for (purchase in purchases) {
            view.addView(TextView(activity).apply { text = purchase.title; setTextColor(tertiary) })
        }
    }
}
